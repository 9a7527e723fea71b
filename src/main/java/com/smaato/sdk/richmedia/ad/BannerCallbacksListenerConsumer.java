/*
 * Adapts an untyped Consumer into registering a banner listener with the controller's Callbacks by
 * casting the argument; an argument that is not a listener throws ClassCastException.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerCallbacksListenerConsumer implements Consumer<Object> {
	public final BannerRichMediaController.Callbacks callbacks;

	public BannerCallbacksListenerConsumer(BannerRichMediaController.Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	@Override
	public final void accept(final Object listener) {
		callbacks.addBannerListener((BannerAdPresenter.Listener) listener);
	}
}
