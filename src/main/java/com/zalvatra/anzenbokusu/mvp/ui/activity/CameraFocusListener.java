/*
 * Relays Camera auto-focus results to the static CameraActivity.onAutoFocusResult through one
 * shared instance that holds no state.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.hardware.Camera;

/**
 * Auto focus callback for CameraActivity camera.
 */
public final class CameraFocusListener implements Camera.AutoFocusCallback {

    public static final CameraFocusListener INSTANCE = new CameraFocusListener();

    private CameraFocusListener() {}

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // Passes the success flag and the camera on unchanged.
        CameraActivity.onAutoFocusResult(success, camera);
    }
}
