/*
 * Consumer that calls removeFriendlyObstruction with the captured view on each tracker given to
 * accept. BaseViewabilityTracker creates a new instance for each view removed.
 */
package com.smaato.sdk.core.analytics;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;

public final class RemoveFriendlyObstructionConsumer implements Consumer<ViewabilityTracker> {

    public final View view;

    public RemoveFriendlyObstructionConsumer(View view) {
        this.view = view;
    }

    @Override
    public void accept(ViewabilityTracker tracker) {
        tracker.removeFriendlyObstruction(view);
    }
}
