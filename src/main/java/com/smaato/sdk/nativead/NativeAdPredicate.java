/*
 * Stateless filter test that casts its input to NativeAdInternal and returns
 * NativeAdPresenter.isValid for it; INSTANCE is the only instance.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Predicate1;

public final class NativeAdPredicate implements Predicate1 {
    public static final NativeAdPredicate INSTANCE = new NativeAdPredicate();

    private NativeAdPredicate() {
    }

    @Override
    public final boolean test(final Object nativeAdInternal) throws Exception {
        return NativeAdPresenter.isValid((NativeAdInternal) nativeAdInternal);
    }
}
