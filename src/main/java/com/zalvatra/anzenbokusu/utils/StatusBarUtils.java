package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar look.
 */
public class StatusBarUtils {
    private StatusBarUtils() {
    }

    /**
     * Dark status bar icons for a light background (light = true) or light icons for a dark one
     * (Android 6 and later; older versions keep their icons).
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
