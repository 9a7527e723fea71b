package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.CameraReadyEvent;
import unnamed.Logger2;

/**
 * The private camera: hands the capture to the device's camera app with a file inside the vault as
 * its output, and afterwards tells which captured files are waiting to be imported.
 */
public class CameraUtils {
    /** Request code of the capture; the caller's onActivityResult runs when the camera returns. */
    public static final int REQUEST_CAPTURE = 1003;

    /** Paths handed to the camera and not yet collected, separated by '\n' (kept across restarts). */
    private static final String KEY_PENDING = "camera_pending_capture_paths";

    private CameraUtils() {
    }

    /**
     * Opens the camera app on a new vault file. Without a camera app the failure is posted as a
     * failed CameraReadyEvent, on which the caller closes.
     */
    public static void openCamera(Activity activity) {
        File output = new File(StorageUtils.getImagePath("IMG_" + System.currentTimeMillis()));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = StorageUtils.getUriForFile(activity, output);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_CAPTURE);
            addPending(output.getAbsolutePath());
        } catch (ActivityNotFoundException | SecurityException e) {
            Logger2.e(e.toString());
            EventBus.getDefault().post(new CameraReadyEvent(true));
        }
    }

    /**
     * The files the camera wrote since the last call (empty ones, from a cancelled capture, are
     * left out and deleted). Each path is returned once.
     */
    public static List<String> getCapturedPaths(Activity activity) {
        List<String> captured = new ArrayList<>();
        String pending = VaultPrefs.getString(KEY_PENDING, "");
        if (!TextUtils.isEmpty(pending)) {
            for (String path : pending.split("\n")) {
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                File file = new File(path);
                if (file.isFile() && file.length() > 0) {
                    captured.add(path);
                } else if (file.exists()) {
                    file.delete();
                }
            }
        }
        VaultPrefs.saveString(KEY_PENDING, "");
        return captured;
    }

    private static void addPending(String path) {
        String pending = VaultPrefs.getString(KEY_PENDING, "");
        VaultPrefs.saveString(KEY_PENDING, TextUtils.isEmpty(pending) ? path : pending + "\n" + path);
    }
}
