package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.VaultRepository;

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
            Rect bounds = background.copyBounds();
            background.setBounds(0, 0, w, h);
            background.draw(new Canvas(bitmap));
            background.setBounds(bounds);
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

    // ---- installed apps (app lock, hide apps, lost apps) ----

    /**
     * Every app with a launcher entry, hidden and disabled ones included (the lost-apps list looks
     * for apps left hidden), without icons and unchecked, in A-Z order. Not this app itself.
     */
    public static List<AppInfo> getAllApps() {
        List<AppInfo> apps = new ArrayList<>();
        PackageManager pm = App.getInstance().getPackageManager();
        for (ApplicationInfo info : launchableApps(pm,
                PackageManager.MATCH_UNINSTALLED_PACKAGES | PackageManager.MATCH_DISABLED_COMPONENTS)) {
            apps.add(newAppInfo(pm, info));
        }
        sortByLetter(apps);
        return apps;
    }

    /**
     * The apps with a launcher entry, either the system ones or the user's own (not this app).
     * Each is checked when it is locked (a LockApp row); locked apps come first, the rest in A-Z
     * order. With getIcon the icons are loaded now, otherwise the list loads them as it shows them.
     */
    public static List<AppInfo> getApps(boolean systemApps, boolean getIcon) {
        List<AppInfo> apps = new ArrayList<>();
        PackageManager pm = App.getInstance().getPackageManager();
        VaultRepository repository = VaultRepository.getInstance();
        for (ApplicationInfo info : launchableApps(pm, 0)) {
            if (((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) != systemApps) {
                continue;
            }
            AppInfo appInfo = newAppInfo(pm, info);
            appInfo.setChecked(repository.hasLockApp(info.packageName));
            if (getIcon) {
                appInfo.setAppDrawable(info.loadIcon(pm));
            }
            apps.add(appInfo);
        }
        sortByLetter(apps);
        Collections.sort(apps, new CheckedFirstComparator());
        return apps;
    }

    /** One ApplicationInfo per package that has a launcher activity, this app left out. */
    private static List<ApplicationInfo> launchableApps(PackageManager pm, int flags) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        String self = App.getInstance().getPackageName();
        Set<String> packages = new HashSet<>();
        List<ApplicationInfo> apps = new ArrayList<>();
        for (ResolveInfo resolveInfo : pm.queryIntentActivities(launcher, flags)) {
            ApplicationInfo info = resolveInfo.activityInfo.applicationInfo;
            if (!self.equals(info.packageName) && packages.add(info.packageName)) {
                apps.add(info);
            }
        }
        return apps;
    }

    private static AppInfo newAppInfo(PackageManager pm, ApplicationInfo info) {
        String name = String.valueOf(info.loadLabel(pm));
        return new AppInfo(name, info.packageName, LetterUtils.getFirstLetter(name), info);
    }

    /** By name, then grouped under the side bar's letters (the grouping keeps the name order). */
    private static void sortByLetter(List<AppInfo> apps) {
        final Collator collator = Collator.getInstance();
        Collections.sort(apps, (a, b) -> collator.compare(a.getAppName(), b.getAppName()));
        Collections.sort(apps, new RankLetterComparator());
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
