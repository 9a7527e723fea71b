/*
 * Adapts a RewardedCsmAdImpl.Inner to Runnable, so its ad-started notification waits until run is
 * called.
 */
package com.smaato.sdk.rewarded.csm;

public final class AdImplInnerStartRunnable implements Runnable {

    public final RewardedCsmAdImpl.Inner innerImpl;

    public AdImplInnerStartRunnable(RewardedCsmAdImpl.Inner innerImpl) {
        this.innerImpl = innerImpl;
    }

    @Override
    public void run() {
        // Each run repeats the notification.
        innerImpl.notifyAdStarted();
    }
}
