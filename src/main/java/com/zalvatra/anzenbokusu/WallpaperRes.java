package com.zalvatra.anzenbokusu;

import com.lkd.calculator.R;

/**
 * The unlock-screen wallpapers bundled with the app: one static int field per wallpaper, named
 * like its drawable ("wallpaper_1", ...) and holding its resource id; the theme screen lists the
 * fields by reflection. To add a wallpaper, add its drawable under res (R.drawable.wallpaper_N)
 * and a field here.
 */
public final class WallpaperRes {
    public static final int wallpaper_1 = R.drawable.wallpaper_1;
    public static final int wallpaper_2 = R.drawable.wallpaper_2;
    public static final int wallpaper_3 = R.drawable.wallpaper_3;
    public static final int wallpaper_4 = R.drawable.wallpaper_4;
    public static final int wallpaper_5 = R.drawable.wallpaper_5;
    public static final int wallpaper_6 = R.drawable.wallpaper_6;

    private WallpaperRes() {
    }
}
