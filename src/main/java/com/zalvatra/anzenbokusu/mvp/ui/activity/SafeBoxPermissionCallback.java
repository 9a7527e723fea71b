package com.zalvatra.anzenbokusu.mvp.ui.activity;

import java.util.List;

import unnamed.PermissionCallback;

/**
 * Permission callback for the safe box; on denial it closes the dialog and shows the settings prompt.
 */
class SafeBoxPermissionCallback implements PermissionCallback {
    final SafeBoxActivity activity;

    SafeBoxPermissionCallback(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // Nothing happens unless every requested permission was granted; a partial grant is
        // ignored.
        if (all) {
            activity.onPermissionGranted();
            activity.safeBoxManager.openSafeBox();
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // The prompt always shows on denial, permanent or not.
        if (activity.permissionDialog.isShowing()) {
            activity.permissionDialog.dismiss();
        }
        activity.showSettingsPrompt(true);
    }
}
