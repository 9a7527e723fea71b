/*
 * Decides on the main thread whether a view shows at least a given fraction of its area on screen.
 */
package com.smaato.sdk.core.tracker;

import android.graphics.Rect;
import android.view.View;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Supplier;

/**
 * Allows to check {@link View} visibility percent
 */
final class ViewVisibilityChecker {

    static boolean isAtLeastVisible(View view, double percent) {
        Threads.ensureMainThread();
        final Supplier<Rect> rect2 = RectSupplier.INSTANCE;
        final boolean isWindowFocused = view.hasWindowFocus();
        // A view without window focus, with zero width or height, or not shown counts as not
        // visible.
        if (isWindowFocused && view.getWidth() > 0 && view.getHeight() > 0 && view.isShown()) {
            final Rect globalVisibleRect = rect2.get();
            // Compares visible area to full area times percent, for example a 100x200 view at 0.5
            // needs 10000; a 100x90 visible rect (9000) fails.
            return view.getGlobalVisibleRect(globalVisibleRect) && globalVisibleRect.width() * globalVisibleRect.height() >= view.getHeight() * view.getWidth() * percent;
        } else {
            return false;
        }
    }
}
