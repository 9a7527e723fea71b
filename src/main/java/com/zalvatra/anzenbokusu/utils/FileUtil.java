package com.zalvatra.anzenbokusu.utils;

/**
 * Paths of files the account screens use.
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * The file that holds the account's avatar picture.
     */
    public static String getAvatarPath() {
        return StorageUtils.getAvatarPath();
    }
}
