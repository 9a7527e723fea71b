/*
 * Acts as the ImageAdInteractor callback for a banner, turning each impression trigger into a call
 * to the presenter's notifyImpressed.
 */
package com.smaato.sdk.image.ad;

public final class ImageAdCallback implements ImageAdInteractor.Callback {

    public final ImageBannerPresenter presenter;

    public ImageAdCallback(ImageBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onImpressionTriggered() {
        presenter.notifyImpressed();
    }
}
