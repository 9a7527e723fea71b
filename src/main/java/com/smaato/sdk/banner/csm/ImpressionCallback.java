/*
 * Interactor callback that forwards each impression trigger to the banner presenter's impression
 * handling.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.csm.CsmAdInteractor;

public final class ImpressionCallback implements CsmAdInteractor.Callback {
    public final BannerCsmAdPresenterImpl presenter;

    public ImpressionCallback(BannerCsmAdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onImpressionTriggered() {
        presenter.handleImpression();
    }
}
