/*
 * Casts each accepted object to RichMediaVisibilityTracker and forwards it to the banner
 * controller's handleVisibilityTracker; because the Consumer is untyped, a wrong type fails only
 * at runtime with ClassCastException.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;

public final class VisibilityTrackerConsumer implements Consumer<Object> {
	public final BannerRichMediaController controller;

	public VisibilityTrackerConsumer(BannerRichMediaController controller) {
		this.controller = controller;
	}

	@Override
	public final void accept(final Object tracker) {
		controller.handleVisibilityTracker((RichMediaVisibilityTracker) tracker);
	}
}
