/*
 * Adapts a RewardedCsmAdImpl.Inner to Runnable, so its cleanup notification waits until run is
 * called.
 */
package com.smaato.sdk.rewarded.csm;

public final class AdImplInnerCleanupRunnable implements Runnable {

    public final RewardedCsmAdImpl.Inner innerImpl;

    public AdImplInnerCleanupRunnable(RewardedCsmAdImpl.Inner innerImpl) {
        this.innerImpl = innerImpl;
    }

    @Override
    public void run() {
        // Each run repeats the notification.
        innerImpl.notifyCleanup();
    }
}
