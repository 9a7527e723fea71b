/*
 * Adapts a RewardedCsmAdImpl.Inner to Runnable, so its ad-error notification waits until run is
 * called.
 */
package com.smaato.sdk.rewarded.csm;

public final class AdImplInnerErrorRunnable implements Runnable {

    public final RewardedCsmAdImpl.Inner innerImpl;

    public AdImplInnerErrorRunnable(RewardedCsmAdImpl.Inner innerImpl) {
        this.innerImpl = innerImpl;
    }

    @Override
    public void run() {
        // No error details are passed; only the call is made.
        innerImpl.notifyAdError();
    }
}
