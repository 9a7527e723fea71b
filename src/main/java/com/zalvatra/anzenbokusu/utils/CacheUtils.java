package com.zalvatra.anzenbokusu.utils;

import android.content.Context;

import com.zalvatra.anzenbokusu.App;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache (decrypted copies for viewing, thumbnails, web files): its size as the settings
 * screen shows it ("512KB", "120MB", "2G") and clearing it.
 */
public final class CacheUtils {

    private CacheUtils() {
    }

    /** Size of the internal and external cache folders, in whole KB, MB or G. */
    public static String getCacheSize(Context context) {
        long bytes = SizeUtils.getDirSize(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            bytes += SizeUtils.getDirSize(external);
        }
        return formatSize(bytes);
    }

    static String formatSize(long bytes) {
        long kb = bytes / 1024;
        if (kb < 1024) {
            return kb + "KB";
        }
        long mb = kb / 1024;
        if (mb < 1024) {
            return mb + "MB";
        }
        return String.format(Locale.US, "%dG", mb / 1024);
    }

    /** Deletes what the internal and external cache folders hold (the folders stay). */
    public static void clearAllCache(Context context) {
        clearDir(context.getCacheDir());
        clearDir(context.getExternalCacheDir());
    }

    public static void clearCache() {
        clearAllCache(App.getContext());
    }

    private static void clearDir(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                DimenUtils.deleteDir(child.getAbsolutePath());
            }
        }
    }
}
