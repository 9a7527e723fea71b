/*
 * Handles a permission request result for the splash activity. A full grant starts the init
 * thread, and a denial marked never-ask-again shows a toast and opens the permission settings.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.lkd.calculator.R;

import java.util.List;

import unnamed.PermissionCallbacks;
import unnamed.PermissionUtils;

class SplashPermissionCallback implements PermissionCallbacks {
    final SplashActivity activity;

    SplashPermissionCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // unnamed.PermissionCallbacks
    public void onPermissionsGranted(List<String> list, boolean allGranted) {
        // A partial grant does nothing here; only a full grant starts init.
        if (allGranted) {
            this.activity.startInitThread();
        }
    }

    @Override // unnamed.PermissionCallbacks
    public void onPermissionsDenied(List<String> list, boolean neverAskAgain) {
        // An ordinary denial leaves the screen as it is; only the never-ask-again case sends the
        // user to settings.
        if (neverAskAgain) {
            ToastUtils.show(this.activity.getString(R.string.grant_permission_on_settings));
            // If opening settings fails, the error is only printed, so the toast already shown
            // stays and the callback returns normally.
            try {
                PermissionUtils.openPermissionSettings(this.activity, list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
