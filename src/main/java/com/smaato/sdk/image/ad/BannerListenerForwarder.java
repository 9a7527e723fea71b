/*
 * Wraps an ImageBannerPresenter as a Consumer of banner listeners, so each listener given to
 * accept is passed to the presenter's dispatchClicked.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerListenerForwarder implements Consumer<BannerAdPresenter.Listener> {

	public final ImageBannerPresenter presenter;

	public BannerListenerForwarder(ImageBannerPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(BannerAdPresenter.Listener l) {
		// No state is kept here beyond the presenter, so one instance can be reused for any number
		// of listeners.
		presenter.dispatchClicked(l);
	}
}
