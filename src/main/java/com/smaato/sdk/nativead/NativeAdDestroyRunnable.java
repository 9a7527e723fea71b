/*
 * Runnable that, when run, hands the captured NativeAd to NativeAdPresenter.release.
 */
package com.smaato.sdk.nativead;

public final class NativeAdDestroyRunnable implements Runnable {
    public final NativeAd ad;

    public NativeAdDestroyRunnable(NativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        NativeAdPresenter.release(ad);
    }
}
