/*
 * Holds one View and, for each accepted ViewabilityTracker, passes the view and that tracker to
 * CompositeViewabilityTracker.registerAdViewOn; a non-tracker argument fails the cast with
 * ClassCastException.
 */
package com.smaato.sdk.openmeasurement;

import android.view.View;

import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewTrackerConsumer implements Consumer {
    public final View view;

    public ViewTrackerConsumer(View view) {
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        CompositeViewabilityTracker.registerAdViewOn(this.view, (ViewabilityTracker) obj);
    }
}
