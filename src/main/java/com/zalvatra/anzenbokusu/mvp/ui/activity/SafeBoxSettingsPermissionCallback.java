/*
 * Handles a permission request result for SafeBoxActivity. When all permissions are granted it
 * notifies the activity and opens the safe box. When they are denied, it either sends the user to
 * system settings or shows the activity's settings prompt.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.utils.ToastUtils;

import java.util.List;

import unnamed.PermissionCallback;
import unnamed.PermissionSettings;

/**
 * Permission callback for the safe box; when denied for good it sends the user to the settings page.
 */
class SafeBoxSettingsPermissionCallback implements PermissionCallback {
    final SafeBoxActivity activity;
    final boolean enabled;

    SafeBoxSettingsPermissionCallback(SafeBoxActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // A partial grant does nothing; the box opens only when all is true.
        if (all) {
            activity.onPermissionGranted();
            activity.safeBoxManager.openSafeBox();
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // When never is true, a toast tells the user to grant on the settings page, and the denied
        // permission list is handed to the settings jump.
        if (never) {
            ToastUtils.showMessage(activity.getString(R.string.grant_permission_on_settings));
            try {
                PermissionSettings.gotoSettings(activity, permissions);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // enabled is passed through unchanged to showSettingsPrompt.
            activity.showSettingsPrompt(enabled);
        }
    }
}
