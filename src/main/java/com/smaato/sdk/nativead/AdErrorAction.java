/*
 * Forwards an error from a native ad flow to NativeAdPresenter.reportError, tagged with the ad ID
 * captured at construction.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Action1;

public final class AdErrorAction implements Action1<Throwable> {

    public final String adId;

    public AdErrorAction(String adId) {
        this.adId = adId;
    }

    @Override
    public final void invoke(Throwable throwable) throws Throwable {
        NativeAdPresenter.reportError(adId, throwable);
    }
}
