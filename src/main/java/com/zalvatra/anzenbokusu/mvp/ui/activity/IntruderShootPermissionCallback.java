/*
 * Acts on the result of a runtime permission request on the intruder photo screen. The
 * per-permission callbacks only log. onFinish checks PhotoSaver.hasPermission and then the
 * draw-over-other-apps permission. It then starts shooting, asks for the overlay permission, or
 * shows a tip that no front camera is available.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;

import com.zalvatra.anzenbokusu.utils.AlertDialogUtils;
import com.zalvatra.anzenbokusu.utils.PhotoSaver;
import com.lkd.calculator.R;

import me.weyye.hipermission.PermissionCallback;

import unnamed.DebugLog;

class IntruderShootPermissionCallback implements PermissionCallback {
    final IntruderShootActivity activity;

    IntruderShootPermissionCallback(IntruderShootActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGuarantee(String permission, int position) {
        DebugLog.i();
    }

    @Override
    public void onDeny(String permission, int position) {
        DebugLog.w();
    }

    @Override
    public void onClose() {
        DebugLog.d();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onFinish() {
        DebugLog.d();
        if (PhotoSaver.hasPermission()) {
            // The overlay check runs only after the PhotoSaver check has passed, so startShooting
            // is reached only when both hold. Settings.canDrawOverlays exists from API 23, which
            // is why the method carries RequiresApi.
            if (!Settings.canDrawOverlays(activity)) {
                activity.requestOverlayPermission(activity);
            } else {
                activity.startShooting();
            }
        } else {
            AlertDialogUtils.showTip(activity, activity.titleView, activity.getString(R.string.has_no_front_camera));
        }
    }
}
