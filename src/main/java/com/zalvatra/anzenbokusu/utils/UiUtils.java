package com.zalvatra.anzenbokusu.utils;

import android.app.Activity;
import android.view.View;

/**
 * Window layout switches.
 */
public class UiUtils {
    private UiUtils() {
    }

    /**
     * With on = true the activity's content is laid out under the status bar (full-screen
     * layout, the bar stays visible over it); false goes back to the normal layout.
     */
    public static void setFlag(Activity activity, boolean on) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | layoutFlags : flags & ~layoutFlags);
    }
}
