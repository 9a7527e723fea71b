/*
 * Consumer bound to one RewardedVideoAdPresenter. It casts each received object to
 * RewardedAdPresenter.Listener and passes it to addListener; any other type fails with
 * ClassCastException.
 */
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RewardedPresenterConsumerA implements Consumer {

	public final RewardedVideoAdPresenter presenter;

	public RewardedPresenterConsumerA(RewardedVideoAdPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void accept(Object listener) {
		presenter.addListener((RewardedAdPresenter.Listener)listener);
	}
}
