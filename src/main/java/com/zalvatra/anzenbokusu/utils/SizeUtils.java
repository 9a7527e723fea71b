package com.zalvatra.anzenbokusu.utils;

import java.io.File;

/**
 * Sizes the backup screen weighs before it writes: a folder's bytes and the free space left.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    /** Bytes of every file under dir (0 for a folder that does not exist). */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    /** Bytes still free on the shared storage that holds the vault. */
    public static long getAvailableSize() {
        return StorageSpaceUtils.getAvailableSize();
    }
}
