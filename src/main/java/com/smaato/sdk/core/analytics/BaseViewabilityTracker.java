/*
 * Fans each ViewabilityTracker call out to a fixed list of child trackers. Each public method
 * wraps its action in a consumer and passes it to notifyOnUi, which hands a NotifyTrackersTask to
 * Threads.runOnUi. When that task runs, it calls back notifyTrackers, which applies the consumer
 * to the trackers in list order.
 */
package com.smaato.sdk.core.analytics;

import android.view.View;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

abstract class BaseViewabilityTracker<T extends ViewabilityTracker> implements ViewabilityTracker {

    private final List<T> trackers;

    BaseViewabilityTracker(List<T> trackers) {
        // The list is set once here, and the group never adds or removes trackers afterwards.
        this.trackers = Lists.toImmutableList(trackers);
    }

    final void notifyOnUi(Consumer<? super T> consumer) {
        Threads.runOnUi(new NotifyTrackersTask(this, consumer));
    }

    /**
     * Entry point for NotifyTrackersTask.run, which calls it after Threads.runOnUi dispatches the
     * task.
     */
    public void notifyTrackers(Consumer consumer) {
        Iterables.forEach(trackers, consumer);
    }

    @Override
    public final void startTracking() {
        notifyOnUi(StartTrackingConsumer.INSTANCE);
    }

    @Override
    public final void stopTracking() {
        notifyOnUi(StopTrackingConsumer.INSTANCE);
    }

    @Override
    public final void registerFriendlyObstruction(View view) {
        notifyOnUi(new RegisterFriendlyObstructionConsumer(view));
    }

    @Override
    public final void removeFriendlyObstruction(View view) {
        notifyOnUi(new RemoveFriendlyObstructionConsumer(view));
    }

    @Override
    public void trackLoaded() {
        notifyOnUi(TrackLoadedConsumer.INSTANCE);
    }

    @Override
    public final void trackImpression() {
        notifyOnUi(TrackImpressionConsumer.INSTANCE);
    }
}
