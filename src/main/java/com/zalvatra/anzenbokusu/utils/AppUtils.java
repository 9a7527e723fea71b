package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.App;

/**
 * More app helpers (an older name): the app-hiding screen's wallpapers, colours, keyboard and
 * the account key. Everything of AppUtils3 is reachable under this name too.
 */
public class AppUtils extends AppUtils3 {
    private AppUtils() {
    }

    // ---- account key ----

    public static String getCurrentTime() {
        return getLoginCredential();
    }

    public static String getRootPath() {
        return getLoginCredential();
    }

    public static String getDeviceTag() {
        return getLoginCredential();
    }

    public static boolean isVaultPremium() {
        return isPremium();
    }

    public static int getFileType(String path) {
        return getFileTypeId(path);
    }

    // ---- colours, device ----

    /** True for a colour dark enough to need light text on it. */
    public static boolean isDarkColor(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance < 0.5;
    }

    /** True while the app uses its dark theme. */
    public static boolean isDarkColor() {
        return isNightMode();
    }

    public static boolean isTablet() {
        Context context = App.getContext();
        if (context == null) {
            return false;
        }
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** An error is not shown when there is no screen left to show it on. */
    public static boolean shouldSkipError() {
        Activity top = App.getTopActivity();
        return top == null || top.isFinishing();
    }

    // ---- keyboard ----

    public static void showKeyboard(EditText editText) {
        KeyboardUtils.showKeyboard(editText);
    }

    public static void hideKeyboard(Activity activity) {
        KeyboardUtils.hideKeyboard(activity);
    }

    // ---- wallpapers of the app-hiding screens ----

    private static int defaultColor(Context context) {
        return VaultPrefs.getInt("primary_color", context.getResources().getColor(R.color.colorPrimary));
    }

    /** A picture wallpaper (type 2 with a readable file) or null. */
    private static Bitmap pictureWallpaper(String typeKey, String pathKey) {
        if (VaultPrefs.getInt(typeKey, 0) != 2) {
            return null;
        }
        String path = VaultPrefs.getString(pathKey, "");
        return TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
    }

    private static void apply(View view, Bitmap picture) {
        if (view == null) {
            return;
        }
        if (picture != null) {
            view.setBackground(new BitmapDrawable(view.getResources(), picture));
        } else {
            view.setBackgroundColor(defaultColor(view.getContext()));
        }
    }

    /** The plain theme colour. */
    public static void applyDefaultWallpaper(View view) {
        apply(view, null);
    }

    /** The wallpaper chosen for the app-hiding screen. */
    public static void applyHiddenWallpaper(View view) {
        apply(view, pictureWallpaper("app_hide_wallpaper_type", "app_hide_wallpaper_path"));
    }

    /** Hides AppUtils3.applyWallpaper (the unlock screen's): here it is the app-hiding one. */
    public static void applyWallpaper(ViewGroup view) {
        applyHiddenWallpaper(view);
    }

    /** The wallpaper chosen for the black hole (fake) app-hiding screen. */
    public static void applyHiddenBlackHoleWallpaper(View view) {
        apply(view, pictureWallpaper("app_hide_black_hole_wallpaper_type", "app_hide_black_hole_wallpaper_path"));
    }

    /**
     * The view's wallpaper as a small bitmap (a quarter of the view's size), for the caller to
     * blur and sample colours from.
     */
    private static Bitmap snapshot(View view, Bitmap picture) {
        if (picture != null) {
            int w = Math.max(1, picture.getWidth() / 4);
            int h = Math.max(1, picture.getHeight() / 4);
            return Bitmap.createScaledBitmap(picture, w, h, true);
        }
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        int w = Math.max(1, (view.getWidth() > 0 ? view.getWidth() : dm.widthPixels) / 4);
        int h = Math.max(1, (view.getHeight() > 0 ? view.getHeight() : dm.heightPixels) / 4);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Drawable background = view.getBackground();
        if (background != null) {
            background.setBounds(0, 0, w, h);
            background.draw(new Canvas(bitmap));
        } else {
            bitmap.eraseColor(defaultColor(view.getContext()));
        }
        return bitmap;
    }

    public static Bitmap getBlurredBitmap(View view) {
        return snapshot(view, pictureWallpaper("app_hide_wallpaper_type", "app_hide_wallpaper_path"));
    }

    public static Bitmap getHiddenWallpaperBlur(View view) {
        return getBlurredBitmap(view);
    }

    public static Bitmap getBlurredBlackHoleBitmap(View view) {
        return snapshot(view, pictureWallpaper("app_hide_black_hole_wallpaper_type", "app_hide_black_hole_wallpaper_path"));
    }

    public static Bitmap getHiddenBlackHoleBlur(View view) {
        return getBlurredBlackHoleBitmap(view);
    }

    // ---- results of the shell commands that show and hide apps ----

    public static boolean isHiddenStatusOk(ShellUtils.CommandResult result) {
        return isStatusSuccess(result);
    }

    public static boolean isHideSuccess(ShellUtils.CommandResult result) {
        return isStatusSuccess(result);
    }

    public static boolean isUnhideSuccess(ShellUtils.CommandResult result) {
        return isStatusOk(result);
    }
}
