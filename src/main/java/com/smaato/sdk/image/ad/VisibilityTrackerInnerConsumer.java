/*
 * Adapts an interstitial presenter's TrackerHandler into a Consumer of visibility trackers, so
 * each tracker given to accept goes to handleTracker.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.ImageInterstitialPresenter.TrackerHandler;

public final class VisibilityTrackerInnerConsumer implements Consumer<VisibilityTracker> {

	public final TrackerHandler handler;

	public VisibilityTrackerInnerConsumer(TrackerHandler handler) {
		this.handler = handler;
	}

	@Override
	public void accept(VisibilityTracker tracker) {
		// The tracker is passed as is, and the handler decides what to do with it.
		handler.handleTracker(tracker);
	}
}
