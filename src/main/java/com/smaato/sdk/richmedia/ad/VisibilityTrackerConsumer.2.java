/*
 * Adapts the content view holder's setVisibilityTracker into a Consumer, so a tracker produced
 * later is stored in the holder captured at construction.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;

public final class VisibilityTrackerConsumer implements Consumer {

    public final RichMediaAdController.ContentViewHolder contentViewHolder;

    @Override
    public final void accept(Object obj) {
        // The consumed object must be a RichMediaVisibilityTracker, or the cast throws
        // ClassCastException.
        this.contentViewHolder.setVisibilityTracker((RichMediaVisibilityTracker) obj);
    }

    public VisibilityTrackerConsumer(RichMediaAdController.ContentViewHolder contentViewHolder) {
        this.contentViewHolder = contentViewHolder;
    }
}
