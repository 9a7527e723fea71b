package com.zalvatra.anzenbokusu.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * Deleting files and folders by path.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes a file, or a folder that is empty. True when nothing is left at the path afterwards,
     * also when there was nothing to delete; false for an empty path, a folder that still has
     * entries, or a failed delete.
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        return file.delete();
    }

    /**
     * Deletes a folder with everything in it. True when the folder is gone afterwards; a path that
     * is a file is deleted as well.
     */
    public static boolean deleteFolder(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return deleteRecursively(new File(path));
    }

    private static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        return file.delete();
    }
}
