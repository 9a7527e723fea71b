/*
 * Binds one controller to one viewability tracker, so that each accepted object is cast to
 * InterstitialAdPresenter.Listener and passed with that same tracker to attachListener; a wrong
 * type throws ClassCastException.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ControllerAttachConsumer implements Consumer<Object> {
	public final RichMediaAdController controller;
	public final WebViewViewabilityTracker tracker;

	public ControllerAttachConsumer(RichMediaAdController controller, WebViewViewabilityTracker tracker) {
		this.controller = controller;
		this.tracker = tracker;
	}

	@Override
	public final void accept(final Object listener) {
		controller.attachListener(tracker, (InterstitialAdPresenter.Listener) listener);
	}
}
