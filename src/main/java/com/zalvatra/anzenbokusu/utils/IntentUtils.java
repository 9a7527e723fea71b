package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import com.zalvatra.anzenbokusu.App;
import com.lkd.calculator.R;

import java.io.File;

/**
 * Starts the camera app to take a picture or video straight into a file of the app.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Starts action (MediaStore.ACTION_IMAGE_CAPTURE or ACTION_VIDEO_CAPTURE) with the file at
     * targetPath as output; the result arrives in onActivityResult with requestCode. Returns the
     * uri given to the camera, or null when no camera app could be started.
     */
    public static Uri createCaptureUri(Activity activity, String action, String targetPath, int requestCode) {
        File target = new File(targetPath);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Uri uri = StorageUtils.getUriForFile(activity, target);
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, requestCode);
            return uri;
        } catch (ActivityNotFoundException | SecurityException e) {
            ToastUtils.show(activity.getString(R.string.can_not_open));
            return null;
        }
    }

    /** The same as {@link #createCaptureUri}, for callers that do not need the uri. */
    public static void startIntentForResult(Activity activity, String action, String targetPath, int requestCode) {
        createCaptureUri(activity, action, targetPath, requestCode);
    }

    /** Whether the device has a camera facing the user. */
    public static boolean hasFrontCamera() {
        return App.getContext() != null
                && App.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }
}
