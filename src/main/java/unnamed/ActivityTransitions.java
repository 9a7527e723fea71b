package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

/**
 * Starts a screen so that it opens out of the view that was tapped (a clip reveal from its bounds).
 */
public final class ActivityTransitions {

    private ActivityTransitions() {
    }

    public static void startActivity(Activity activity, Intent intent, View source) {
        ActivityOptions options = ActivityOptions.makeClipRevealAnimation(source, 0, 0,
                source.getWidth(), source.getHeight());
        activity.startActivity(intent, options.toBundle());
    }
}
