package com.zalvatra.anzenbokusu.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.Logger2;

/**
 * Writes a photo the camera handed over (JPEG bytes) to a file.
 */
public class PhotoSaver {

    private PhotoSaver() {
    }

    /** Writes data to path (its folder is made first). False when it could not be written. */
    public static boolean savePhoto(byte[] data, String path) {
        if (data == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            Logger2.e(e.toString());
            file.delete();
            return false;
        }
    }
}
