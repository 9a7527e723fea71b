/*
 * Casts each accepted object to BannerAdPresenter.Listener and registers it directly on
 * BannerRichMediaController through addBannerListener; any other argument type throws
 * ClassCastException.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerControllerListenerConsumer implements Consumer<Object> {
	public final BannerRichMediaController controller;

	public BannerControllerListenerConsumer(BannerRichMediaController controller) {
		this.controller = controller;
	}

	@Override
	public final void accept(final Object listener) {
		controller.addBannerListener((BannerAdPresenter.Listener) listener);
	}
}
