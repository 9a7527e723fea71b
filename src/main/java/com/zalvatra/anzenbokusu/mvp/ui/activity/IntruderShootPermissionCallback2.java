/*
 * Receives the results of a HiPermission request made for IntruderShootActivity and only writes
 * them to DebugLog; none of its callbacks touches the stored activity or changes any state.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.support.annotation.RequiresApi;

import me.weyye.hipermission.PermissionCallback;

import unnamed.DebugLog;

class IntruderShootPermissionCallback2 implements PermissionCallback {
    final IntruderShootActivity activity;

    IntruderShootPermissionCallback2(IntruderShootActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        DebugLog.logClose();
    }

    @Override
    @RequiresApi(api = 23)
    public void onFinish() {
        DebugLog.logClose();
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permissionName, int permissionId) {
        DebugLog.logGranted();
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permissionName, int permissionId) {
        DebugLog.logDenied();
    }
}
