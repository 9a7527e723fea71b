package com.zalvatra.anzenbokusu.utils;

/**
 * Free space checks before files are copied into or out of the vault.
 */
public final class StorageSpaceUtils {

    private StorageSpaceUtils() {
    }

    /** Bytes still free on the shared storage that holds the vault. */
    public static long getAvailableSize() {
        return StorageUtils.getFreeSpace();
    }
}
