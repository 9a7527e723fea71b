/*
 * Adapts a ResolveUrlListener into a Consumer of banner presenter listeners, so code that walks
 * the listeners can hand each one to that ResolveUrlListener.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.ImageBannerPresenter.ContentViewCallback.ResolveUrlListener;

public final class BannerInnerConsumer implements Consumer<BannerAdPresenter.Listener> {

	public final ResolveUrlListener listener;

	public BannerInnerConsumer(ResolveUrlListener listener) {
		this.listener = listener;
	}

	@Override
	public void accept(BannerAdPresenter.Listener l) {
		// Each listener given to accept is passed as is to handleListener, which decides what to
		// do with it.
		listener.handleListener(l);
	}
}
