package com.zalvatra.anzenbokusu.utils;

import android.os.Environment;
import android.text.TextUtils;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;

import java.io.File;
import java.util.List;

/**
 * Tells the vault screens whether files chosen for hiding lie on a removable SD card, where the
 * app may only delete the originals through a document-tree grant (saved under
 * "action_open_document_tree_url" once the user granted it).
 */
public final class SdCardUtils {
    private SdCardUtils() {
    }

    /** True when one of the files lies outside the primary shared storage (on an SD card). */
    public static boolean isStoragePermitted(List<FileInfo> fileInfos) {
        if (fileInfos == null) {
            return false;
        }
        String primary = Environment.getExternalStorageDirectory().getAbsolutePath();
        for (FileInfo fileInfo : fileInfos) {
            String path = fileInfo.getOriginPath();
            if (!TextUtils.isEmpty(path) && path.startsWith("/storage/")
                    && !path.startsWith(primary) && !path.startsWith("/storage/emulated/")
                    && !path.startsWith("/storage/self/")) {
                return true;
            }
        }
        return false;
    }

    /** The origin path of the first file, or null for an empty list. */
    public static String getFirstFilePath(List<FileInfo> fileInfos) {
        if (fileInfos == null || fileInfos.isEmpty()) {
            return null;
        }
        return fileInfos.get(0).getOriginPath();
    }

    /**
     * Whether the app can reach (and so later remove) the file at path: it exists and its folder is
     * writable, or the user has granted the SD card's document tree.
     */
    public static boolean isFileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && parent.canWrite()) {
            return true;
        }
        return !TextUtils.isEmpty(PrefUtils.getString("action_open_document_tree_url", ""));
    }
}
