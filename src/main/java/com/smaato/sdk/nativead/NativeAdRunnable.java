/*
 * Stateless singleton Runnable that calls NativeAd.runScheduledAction, so the one shared instance
 * can be passed wherever a Runnable is needed.
 */
package com.smaato.sdk.nativead;

public final class NativeAdRunnable implements Runnable {

    public static final NativeAdRunnable INSTANCE = new NativeAdRunnable();

    private NativeAdRunnable() {
    }

    @Override
    public final void run() {
        NativeAd.runScheduledAction();
    }
}
