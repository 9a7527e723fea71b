package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.zalvatra.anzenbokusu.service.AppProcService;

/**
 * The accessibility service {@link AppProcService} watches which app comes to the front; the app
 * lock and the install guard only work while the user has it switched on.
 */
public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    /** Whether AppProcService is among the accessibility services the user switched on. */
    public static boolean isAccessibilityServiceEnabled(Activity activity) {
        String enabled = Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(enabled)) {
            return false;
        }
        ComponentName service = new ComponentName(activity, AppProcService.class);
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        for (String name : splitter) {
            if (service.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }

    /** Opens the system's accessibility settings, where the user switches the service on. */
    public static void openAccessibilitySettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }
}
