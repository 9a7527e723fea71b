/*
 * Wraps an ImageBannerPresenter as a Consumer of visibility trackers, so each tracker given to
 * accept is passed to the presenter's destroyTracker.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VisibilityTrackerConsumer implements Consumer<VisibilityTracker> {

	public final ImageBannerPresenter presenter;

	public VisibilityTrackerConsumer(ImageBannerPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(VisibilityTracker vistracker) {
		// The presenter does the actual teardown; this class only forwards the tracker.
		presenter.destroyTracker(vistracker);
	}
}
