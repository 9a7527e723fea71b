/*
 * Acts on the outcome of a permission request made by the splash activity. Init starts only when
 * every requested permission is granted; a never-ask-again denial raises a toast and then opens
 * the permission settings.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.lkd.calculator.R;

import java.util.List;

import unnamed.PermissionCallbacks;
import unnamed.PermissionUtils;

class SplashPermissionResultHandler implements PermissionCallbacks {
    final SplashActivity activity;

    SplashPermissionResultHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // unnamed.PermissionCallbacks
    public void onPermissionsGranted(List<String> list, boolean allGranted) {
        // If only some permissions were granted, nothing happens and init does not start.
        if (allGranted) {
            this.activity.startInitThread();
        }
    }

    @Override // unnamed.PermissionCallbacks
    public void onPermissionsDenied(List<String> list, boolean neverAskAgain) {
        // A plain denial is ignored here, so only the never-ask-again case leads the user to
        // settings.
        if (neverAskAgain) {
            ToastUtils.show(this.activity.getString(R.string.grant_permission_on_settings));
            // Any exception from opening settings is printed and swallowed, so the toast still
            // appears and no error leaves this callback.
            try {
                PermissionUtils.openPermissionSettings(this.activity, list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
