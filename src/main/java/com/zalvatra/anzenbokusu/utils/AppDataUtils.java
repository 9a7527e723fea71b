package com.zalvatra.anzenbokusu.utils;

import unnamed.VaultRepository;

/**
 * Drops what the running app holds of the vault before it starts again on a restored one: the
 * decrypted copies made for viewing and the open database, which is read anew from the vault
 * folder on the next start.
 */
public final class AppDataUtils {

    private AppDataUtils() {
    }

    public static void clearAll() {
        DimenUtils.deleteDir(StorageUtils.getDecryptDir());
        VaultRepository.close();
    }
}
