/*
 * Forwards the CSM interactor's impression trigger to InterstitialCsmAdPresenterImpl.onImpression,
 * binding one presenter so the interactor can report impressions without knowing the presenter
 * type.
 */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdInteractor;

public final class ImpressionCallback implements CsmAdInteractor.Callback {
    public final InterstitialCsmAdPresenterImpl presenterImpl;

    public ImpressionCallback(InterstitialCsmAdPresenterImpl presenterImpl) {
        this.presenterImpl = presenterImpl;
    }

    @Override
    public void onImpressionTriggered() {
        presenterImpl.onImpression();
    }
}
