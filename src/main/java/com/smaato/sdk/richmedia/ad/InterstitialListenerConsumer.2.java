/*
 * Casts each accepted object to InterstitialAdPresenter.Listener and registers it through
 * Callbacks.addListener, which lets an untyped Consumer add general interstitial listeners; other
 * types throw ClassCastException.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialListenerConsumer implements Consumer<Object> {
	public final RichMediaAdController.Callbacks callbacks;

	public InterstitialListenerConsumer(RichMediaAdController.Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	@Override
	public final void accept(final Object listener) {
		callbacks.addListener((InterstitialAdPresenter.Listener) listener);
	}
}
