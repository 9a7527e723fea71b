package com.zalvatra.anzenbokusu.receiver;

import android.app.admin.DeviceAdminReceiver;

/**
 * The app's device admin. "Copy command" on the hidden-apps page gives the adb command that makes
 * it device owner, so DeviceAdminHelper can hide apps through the DevicePolicyManager.
 */
public class DPMReceiver extends DeviceAdminReceiver {
}
