package com.zalvatra.anzenbokusu;

/**
 * The unlock-screen wallpapers bundled with the app: one static int field per wallpaper, named
 * like its drawable ("wallpaper_1", ...) and holding its resource id; the theme screen lists the
 * fields by reflection. This build ships no wallpaper art, so there are none yet: add a field here
 * for each wallpaper drawable added under res (R.drawable.wallpaper_N).
 */
public final class WallpaperRes {

    private WallpaperRes() {
    }
}
