/*
 * Static helpers that build FrameLayout layout params and convert density-independent pixels to
 * pixels.
 */
package com.facebook.rebound.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.FrameLayout;

public abstract class ViewLayoutHelper {

    public static final FrameLayout.LayoutParams createMatchParentLayoutParams() {
        // In Android layout params, -1 means MATCH_PARENT, so the view fills its parent in both
        // directions.
        return createLayoutParams(-1, -1);
    }

    public static final FrameLayout.LayoutParams createMatchWidthLayoutParams() {
        // A width of -1 fills the parent, while a height of -2 (WRAP_CONTENT) sizes the view to
        // its content.
        return createLayoutParams(-1, -2);
    }

    public static final int dpToPx(float dpValue, Resources res) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the int cast truncates: 3dp at density 1.5
        // gives 4.5, which becomes 4.
        return (int) TypedValue.applyDimension(1, dpValue, res.getDisplayMetrics());
    }

    public static final FrameLayout.LayoutParams createLayoutParams(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }
}
