/*
 * Reads this app's own PackageInfo anew on each call. When the lookup throws, the version name
 * falls back to an empty string and the version code to 0. A missing versionName also gives an
 * empty string.
 */
package com.zalvatra.anzenbokusu.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.zalvatra.anzenbokusu.App;

/** The installed app's own version, as the package manager reports it. */
public final class AppListUtils {

    private AppListUtils() {
    }

    private static PackageInfo packageInfo() {
        Context context = App.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }
}
