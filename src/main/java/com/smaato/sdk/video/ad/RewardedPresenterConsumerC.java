/*
 * Consumer bound to one RewardedVideoAdPresenter. It casts each received object to
 * RewardedAdPresenter.Listener and passes it to setListener; any other type fails with
 * ClassCastException.
 */
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RewardedPresenterConsumerC implements Consumer {

	public final RewardedVideoAdPresenter presenter;

	public RewardedPresenterConsumerC(RewardedVideoAdPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void accept(Object listener) {
		presenter.setListener((RewardedAdPresenter.Listener)listener);
	}
}
