/*
 * Stateless consumer with a private constructor, so INSTANCE is its only instance. accept casts
 * its argument to the core VisibilityTracker and calls destroy on it. It does no null check of its
 * own.
 */
package com.smaato.sdk.video.vast.widget.element;

import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VisibilityTrackerDestroyConsumer implements Consumer {

    public static final VisibilityTrackerDestroyConsumer INSTANCE = new VisibilityTrackerDestroyConsumer();

    private VisibilityTrackerDestroyConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((VisibilityTracker) obj).destroy();
    }
}
