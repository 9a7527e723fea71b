/*
 * Adapts a RewardedCsmAdImpl.Inner to Runnable, so its ad-closed notification waits until run is
 * called.
 */
package com.smaato.sdk.rewarded.csm;

public final class AdImplInnerRunnable implements Runnable {

    public final RewardedCsmAdImpl.Inner innerImpl;

    public AdImplInnerRunnable(RewardedCsmAdImpl.Inner innerImpl) {
        this.innerImpl = innerImpl;
    }

    @Override
    public void run() {
        // Each run repeats the notification.
        innerImpl.notifyAdClosed();
    }
}
