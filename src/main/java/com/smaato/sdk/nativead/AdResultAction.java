/*
 * Passes a flow's boolean rendering result to NativeAdPresenter.reportResult, along with the ad ID
 * captured at construction.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Action1;

public final class AdResultAction implements Action1<Boolean> {

    public final String adId;

    public AdResultAction(String adId) {
        this.adId = adId;
    }

    @Override
    public final void invoke(Boolean rendered) throws Throwable {
        NativeAdPresenter.reportResult(adId, rendered);
    }
}
