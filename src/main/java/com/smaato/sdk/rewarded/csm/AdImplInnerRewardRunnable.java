/*
 * Adapts a RewardedCsmAdImpl.Inner to Runnable, so its reward notification waits until run is
 * called.
 */
package com.smaato.sdk.rewarded.csm;

public final class AdImplInnerRewardRunnable implements Runnable {

    public final RewardedCsmAdImpl.Inner innerImpl;

    public AdImplInnerRewardRunnable(RewardedCsmAdImpl.Inner innerImpl) {
        this.innerImpl = innerImpl;
    }

    @Override
    public void run() {
        // Each run notifies again; nothing here tracks earlier calls.
        innerImpl.notifyRewarded();
    }
}
