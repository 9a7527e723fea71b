package com.zalvatra.anzenbokusu.utils;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.zalvatra.anzenbokusu.App;

/**
 * Runtime permission checks against the application context.
 */
public class PermissionChecker {

    private PermissionChecker() {
    }

    /**
     * True when the app does not hold the permission. Below Android 6 permissions are granted at
     * install time, so nothing is denied there.
     */
    public static boolean isPermissionDenied(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        return ContextCompat.checkSelfPermission(App.getContext(), permission) != PackageManager.PERMISSION_GRANTED;
    }
}
