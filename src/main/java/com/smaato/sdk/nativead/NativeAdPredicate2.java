/*
 * Flow predicate that tests each incoming native ad against the captured ad through
 * NativeAdPresenter.isSameAd.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Predicate1;

public final class NativeAdPredicate2 implements Predicate1 {
    public final NativeAd ad;

    public NativeAdPredicate2(NativeAd nativeAd) {
        this.ad = nativeAd;
    }

    @Override
    public final boolean test(Object object) throws Exception {
        // Values that are not NativeAd throw ClassCastException.
        return NativeAdPresenter.isSameAd(this.ad, (NativeAd) object);
    }
}
