/*
 * Adapts a RewardedCsmAdImpl to Runnable; running it calls the outer object's ready notification.
 */
package com.smaato.sdk.rewarded.csm;

public final class AdImplRunnable implements Runnable {

    public final RewardedCsmAdImpl impl;

    public AdImplRunnable(RewardedCsmAdImpl impl) {
        this.impl = impl;
    }

    @Override
    public void run() {
        impl.notifyAdReady();
    }
}
