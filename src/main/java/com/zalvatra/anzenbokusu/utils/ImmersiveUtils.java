package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Full-screen switches of a screen's window.
 */
public class ImmersiveUtils {
    private ImmersiveUtils() {
    }

    /** Hides the status bar, for the browser's full-screen mode. */
    public static void hideStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Shows the status bar again. */
    public static void showStatusBar(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
