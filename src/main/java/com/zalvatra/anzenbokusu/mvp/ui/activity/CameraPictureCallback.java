/*
 * Once the camera delivers the captured image bytes, stops the preview, writes the bytes to the
 * activity's photoPath through PhotoSaver, and closes the camera activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.hardware.Camera;

import com.zalvatra.anzenbokusu.utils.PhotoSaver;

class CameraPictureCallback implements Camera.PictureCallback {
  final CameraActivity activity;

  CameraPictureCallback(CameraActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPictureTaken(byte[] data, Camera camera) {
    activity.stopPreview();
    PhotoSaver.savePhoto(data, activity.photoPath);
    activity.finish();
  }
}
