/*
 * Casts each accepted object to InterstitialAdPresenter.Listener and passes it to addShowListener
 * on the held Callbacks; a non-listener argument fails with ClassCastException before anything is
 * registered.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialShowListenerConsumer implements Consumer<Object> {
	public final RichMediaAdController.Callbacks callbacks;

	public InterstitialShowListenerConsumer(RichMediaAdController.Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	@Override
	public final void accept(final Object listener) {
		callbacks.addShowListener((InterstitialAdPresenter.Listener) listener);
	}
}
