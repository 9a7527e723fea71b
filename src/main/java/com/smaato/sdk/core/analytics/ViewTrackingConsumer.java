/*
 * Consumer that casts each received object to ViewabilityTracker and passes it, with the stored
 * view, to ViewabilityTrackerGroup.registerAdViewOn.
 */
package com.smaato.sdk.core.analytics;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewTrackingConsumer implements Consumer {

    public final View view;

    public ViewTrackingConsumer(View view) {
        this.view = view;
    }

    @Override
    public final void accept(Object object) {
        ViewabilityTrackerGroup.registerAdViewOn(view, (ViewabilityTracker) object);
    }
}
