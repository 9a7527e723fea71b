package com.zalvatra.anzenbokusu.utils;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Patterns;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.Logger2;

/**
 * Small helpers: dp to pixels, e-mail checks and the file operations on the vault folders
 * (create, copy, rename, delete).
 */
public class DimenUtils {
    private DimenUtils() {
    }

    // ---- dimensions ----

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    // ---- e-mail ----

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean isEmail(String email) {
        return isValidEmail(email);
    }

    // ---- files ----

    /**
     * Prepares the vault under the given storage root: its folders, and a ".nomedia" file so
     * gallery apps do not index what is inside.
     */
    public static void initDimension(String storagePath) {
        File vault = new File(storagePath, StorageUtils.VAULT_NAME);
        new File(vault, "database").mkdirs();
        new File(vault, "files").mkdirs();
        File noMedia = new File(vault, ".nomedia");
        if (!noMedia.exists()) {
            try {
                noMedia.createNewFile();
            } catch (IOException e) {
                Logger2.w("cannot create " + noMedia + ": " + e);
            }
        }
    }

    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * Makes sure the folder that will hold the given file exists (a path ending in "/" is taken
     * as a folder itself).
     */
    public static boolean ensureDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File dir = path.endsWith("/") ? new File(path) : new File(path).getParentFile();
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    /** Copies a file to the given target file, replacing it. */
    public static boolean copyFile(String from, String to) {
        if (TextUtils.isEmpty(from) || TextUtils.isEmpty(to)) {
            return false;
        }
        ensureDirectory(to);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(from);
            out = new FileOutputStream(to);
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            Logger2.e("copy " + from + " -> " + to + " failed: " + e);
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /** Renames a file or folder within its folder; newName is a plain name. */
    public static boolean rename(String path, String newName) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(newName)) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        File target = new File(file.getParentFile(), newName);
        return file.renameTo(target);
    }

    /** Deletes a file or a folder with everything in it. */
    public static boolean deleteDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
