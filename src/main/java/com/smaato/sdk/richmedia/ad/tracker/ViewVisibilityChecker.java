/*
 * Decides, on the main thread only, whether a view counts as visible enough. The view must have
 * window focus, a positive width and height, and be shown, and its on-screen rectangle must cover
 * the requested share of its area.
 */
package com.smaato.sdk.richmedia.ad.tracker;

import android.graphics.Rect;
import android.view.View;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Supplier;

final class ViewVisibilityChecker {

    static boolean isVisibleEnough(View view, double visibilityPercentage) {
        Threads.ensureMainThread();
        Supplier<Rect> rectSupplier = RectSupplier.INSTANCE;

        if (!view.hasWindowFocus()) {
            return false;
        } else if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        } else if (!view.isShown()) {
            return false;
        } else {
            final Rect currentViewRect = rectSupplier.get();
            if (view.getGlobalVisibleRect(currentViewRect)) {
                // the on-screen part must cover at least the given share of the view's area
                final int visibleArea = currentViewRect.width() * currentViewRect.height();
                final int totalArea = view.getHeight() * view.getWidth();
                // Because the total area is multiplied by the share, the share is a fraction. For
                // example, with 0.5 a 100x200 view needs at least 10000 of its 20000 pixels on
                // screen.
                return visibleArea >= totalArea * visibilityPercentage;
            }
            return false;
        }
    }
}
