package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Hides and shows the system bars over full-screen content (the photo screens, the browser).
 */
public class ImmersiveUtils {

    /** The content is laid out under the bars whether they show or not, so it never jumps. */
    private static final int LAYOUT_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    private ImmersiveUtils() {
    }

    /**
     * Hides the status and navigation bars; a swipe from the edge shows them for a moment
     * (sticky immersive mode).
     */
    public static void hideSystemUi(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(LAYOUT_FLAGS
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Shows the status and navigation bars again over the content. */
    public static void showSystemUi(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(LAYOUT_FLAGS);
    }

    /** Enters immersive mode: the same as {@link #hideSystemUi}. */
    public static void enableImmersive(Activity activity) {
        hideSystemUi(activity);
    }

    /** Leaves immersive mode: the same as {@link #showSystemUi}. */
    public static void disableImmersive(Activity activity) {
        showSystemUi(activity);
    }

    /** Full-screen window: the status bar goes, the navigation bar stays. */
    public static void hideStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void showStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
