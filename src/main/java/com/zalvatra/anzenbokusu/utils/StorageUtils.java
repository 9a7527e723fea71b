package com.zalvatra.anzenbokusu.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import androidx.core.content.FileProvider;

import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;

import java.io.File;

/**
 * Where the vault keeps its files on shared storage.
 * <pre>
 * storage root                    Environment.getExternalStorageDirectory()
 *   .locked_vault/                the vault (what a backup zips and a restore replaces)
 *     db/                         the database
 *     files/                      the encrypted and hidden files ("e-"/"h-" names)
 *     intruder/                   intruder photos
 *     camera/                     pictures and videos taken from inside the app, until encrypted
 *     wallpaper/                  chosen wallpapers
 *     account/                    the account picture
 *   .locked_vault.old/            the previous vault while a restore runs
 *   Locked/                       files given back to the user (restore, export, backup zip)
 *   LostFile/                     where the user drops vault files to find them again
 * </pre>
 * Decrypted copies for viewing live in the app's cache, not on shared storage.
 */
public class StorageUtils {
    public static final String VAULT_NAME = ".locked_vault";
    public static final String OLD_VAULT_NAME = ".locked_vault.old";

    private StorageUtils() {
    }

    public static String getStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String getVaultPath() {
        return getStoragePath() + "/" + VAULT_NAME;
    }

    public static String getOldVaultPath() {
        return getStoragePath() + "/" + OLD_VAULT_NAME;
    }

    public static String getDatabaseDir() {
        return getVaultPath() + "/db";
    }

    public static String getEncryptDir() {
        return getVaultPath() + "/files";
    }

    /** Files of every type share the one encrypted-files folder; the type is kept in the database. */
    public static String getFileTypeDir(int type) {
        return getEncryptDir();
    }

    /** Folder for intruder photos, with a trailing "/" so a file name can be appended. */
    public static String getPhotoDirectory() {
        File dir = new File(getVaultPath() + "/intruder");
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    private static String getCameraDir() {
        File dir = new File(getVaultPath() + "/camera");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Where a picture taken from inside the app is written before it is encrypted. */
    public static String getImagePath(String name) {
        return getCameraDir() + "/" + name + ".jpg";
    }

    public static String getPhotoPath(String name) {
        return getImagePath(name);
    }

    /** Where a video taken from inside the app is written before it is encrypted. */
    public static String getVideoPath(String name) {
        return getCameraDir() + "/" + name + ".mp4";
    }

    private static String getWallpaperFolder() {
        return getVaultPath() + "/wallpaper";
    }

    public static String getWallpaperPath() {
        return getWallpaperFolder() + "/wallpaper.jpg";
    }

    /** The vault wallpaper file (the copy target of a chosen picture). */
    public static String getWallpaperDir() {
        return getWallpaperPath();
    }

    public static String getAppHideWallpaperPath() {
        return getWallpaperFolder() + "/app_hide_wallpaper.jpg";
    }

    public static String getAppHideDir() {
        return getAppHideWallpaperPath();
    }

    public static String getBlackHoleWallpaperPath() {
        return getWallpaperFolder() + "/black_hole_wallpaper.jpg";
    }

    public static String getBlackHoleDir() {
        return getBlackHoleWallpaperPath();
    }

    public static String getAvatarPath() {
        return getVaultPath() + "/account/avatar.jpg";
    }

    /** The user-visible folder for files taken out of the vault. */
    public static String getVaultDir() {
        return getStoragePath() + "/Locked";
    }

    public static String getBackupPath() {
        return getVaultDir() + "/locked_vault_backup.zip";
    }

    /** Restore target for a file whose original place is not used. */
    public static String getOriginPathByName(String originName) {
        return getVaultDir() + "/Restore/" + originName;
    }

    /** Export target of a vault file. */
    public static String getSharePath(FileInfo fileInfo) {
        return getVaultDir() + "/Export/" + fileInfo.getOriginName();
    }

    /**
     * Where files whose database rows are gone are searched for: the vault itself (its db,
     * intruder, wallpaper and account folders are skipped by the search).
     */
    public static String getLostFileFolder() {
        return getVaultPath();
    }

    /** Decrypted copies shown to the user; in the app's cache so they never reach a backup. */
    public static String getDecryptDir() {
        Context context = App.getContext();
        File base = null;
        if (context != null) {
            base = context.getExternalCacheDir();
            if (base == null) {
                base = context.getCacheDir();
            }
        }
        if (base == null) {
            base = new File(getVaultPath(), ".cache");
        }
        File dir = new File(base, "decrypt");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Free bytes on shared storage. */
    public static long getFreeSpace() {
        try {
            StatFs stat = new StatFs(getStoragePath());
            return stat.getAvailableBytes();
        } catch (RuntimeException e) {
            return new File(getStoragePath()).getUsableSpace();
        }
    }

    /** The vault's file type of a name by its extension: 1 picture, 2 video, 3 audio, 0 other. */
    public static int getFileType(String name) {
        return AppUtils3.getFileTypeId(name);
    }

    /** A content Uri for the file through the app's FileProvider, else a file Uri. */
    public static Uri getUriForFile(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (RuntimeException e) {
            return Uri.fromFile(file);
        }
    }

    public static Uri getFileUri(Context context, File file) {
        return getUriForFile(context, file);
    }
}
