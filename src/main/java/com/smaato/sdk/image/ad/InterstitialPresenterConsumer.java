/*
 * Wraps an ImageInterstitialPresenter as a Consumer of interstitial listeners, so each listener
 * given to accept is passed to the presenter's notifyAdClicked.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialPresenterConsumer implements Consumer<InterstitialAdPresenter.Listener> {

	public final ImageInterstitialPresenter presenter;

	public InterstitialPresenterConsumer(ImageInterstitialPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(InterstitialAdPresenter.Listener l) {
		// No state is kept here beyond the presenter, so one instance serves any number of
		// listeners.
		presenter.notifyAdClicked(l);
	}
}
