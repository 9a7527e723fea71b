/*
 * Has the same cast-and-forward shape as the other listener consumers, but registers the
 * interstitial listener through addLoadListener on the held Callbacks; a wrong argument type
 * throws ClassCastException.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialLoadListenerConsumer implements Consumer<Object> {
	public final RichMediaAdController.Callbacks callbacks;

	public InterstitialLoadListenerConsumer(RichMediaAdController.Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	@Override
	public final void accept(final Object listener) {
		callbacks.addLoadListener((InterstitialAdPresenter.Listener) listener);
	}
}
