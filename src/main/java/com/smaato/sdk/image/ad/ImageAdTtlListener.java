/*
 * Passes the interactor's TTL expiry on to the banner presenter's onTtlExpired, along with the
 * interactor whose time-to-live ran out.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdInteractor;

public final class ImageAdTtlListener implements AdInteractor.TtlListener {

    public final ImageBannerPresenter presenter;

    public ImageAdTtlListener(ImageBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTTLExpired(AdInteractor adInteractor) {
        presenter.onTtlExpired(adInteractor);
    }
}
