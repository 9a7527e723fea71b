package com.zalvatra.anzenbokusu.utils;

import android.content.Context;

import com.zalvatra.anzenbokusu.App;

import java.io.File;

import unnamed.Logger2;

/**
 * The app's cache (the cache folders of the app on the device and on shared storage): its size
 * for the settings screen, and emptying it.
 */
public final class CacheUtils {

    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    private CacheUtils() {
    }

    /** The size of the cache in whole units: "512KB", "120MB", "2G". */
    public static String getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        if (size < MB) {
            return size / KB + "KB";
        }
        if (size < GB) {
            return size / MB + "MB";
        }
        return size / GB + "G";
    }

    /** Empties both cache folders. */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /** Empties the cache of the running app. */
    public static void clearCache() {
        Context context = App.getContext();
        if (context != null) {
            clearAllCache(context);
        }
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            if (!child.delete()) {
                Logger2.w("cannot delete cache file " + child);
            }
        }
    }
}
