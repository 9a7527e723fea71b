/*
 * Handles HiPermission results for LocalAlbumActivity. The per-permission callbacks and onClose
 * only log. onFinish, run once the permission flow is done, prepares a camera capture: it names
 * the photo after the current time, flags the camera as launched, and stores on the activity the
 * capture URI built for the activity's target path.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.provider.MediaStore;

import com.zalvatra.anzenbokusu.utils.IntentUtils;

import me.weyye.hipermission.PermissionCallback;

import unnamed.DebugLog;

class LocalAlbumPermissionCallback implements PermissionCallback{
  final LocalAlbumActivity activity;

  LocalAlbumPermissionCallback(LocalAlbumActivity activity) {
    this.activity = activity;
  }

  @Override
  public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permission, int position) {
    DebugLog.trace();
  }

  @Override
  public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permission, int position) {
    DebugLog.log();
  }

  @Override
  public void onClose() {
    DebugLog.print();
  }

  @Override
  public void onFinish() {
    DebugLog.print();
    // The name is IMG_ followed by the current epoch milliseconds.
    activity.photoName = "IMG_" + System.currentTimeMillis();
    // photoName and cameraLaunched are set before the capture starts, so they are in place when it
    // returns.
    activity.cameraLaunched = true;
    activity.captureUri = IntentUtils.createCaptureUri(activity, MediaStore.ACTION_IMAGE_CAPTURE,
        activity.getTargetPath(), 2);
  }
}
