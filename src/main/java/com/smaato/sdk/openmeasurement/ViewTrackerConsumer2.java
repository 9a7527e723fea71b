/*
 * Holds one View and, for each accepted ViewabilityTracker, passes the view and that tracker to
 * CompositeViewabilityTracker.registerObstructionOn; a non-tracker argument fails the cast with
 * ClassCastException before the call.
 */
package com.smaato.sdk.openmeasurement;

import android.view.View;

import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewTrackerConsumer2 implements Consumer {
    public final View view;

    public ViewTrackerConsumer2(View view) {
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        CompositeViewabilityTracker.registerObstructionOn(this.view, (ViewabilityTracker) obj);
    }
}
