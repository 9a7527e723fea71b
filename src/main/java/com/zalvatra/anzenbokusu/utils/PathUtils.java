package com.zalvatra.anzenbokusu.utils;

import java.io.File;

/**
 * Folders for files the app writes outside the vault.
 */
public class PathUtils {
    private PathUtils() {
    }

    /**
     * Where the browser saves pictures (Locked/Image on shared storage), with a trailing "/" so a
     * file name can be appended. A picture that goes into the vault is encrypted from here.
     */
    public static String getImageDir() {
        File dir = new File(StorageUtils.getVaultDir(), "Image");
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /**
     * Where decrypted copies for viewing are written (FileEncryptPresenter.decryptAndShare): a
     * file found here under its encrypt name is played without decrypting it again.
     */
    public static String getTempDecryptDir() {
        return StorageUtils.getVaultDir();
    }
}
