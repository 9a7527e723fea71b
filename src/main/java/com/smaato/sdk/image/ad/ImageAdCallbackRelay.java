/*
 * Acts as the ImageAdInteractor callback for an interstitial, passing each impression trigger to
 * the presenter's onImpressionTriggered.
 */
package com.smaato.sdk.image.ad;

public final class ImageAdCallbackRelay implements ImageAdInteractor.Callback {

	public final ImageInterstitialPresenter presenter;

	public ImageAdCallbackRelay(ImageInterstitialPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onImpressionTriggered() {
		presenter.onImpressionTriggered();
	}
}
