/*
 * Defers launcher.launch() behind a Runnable; the launcher captured at construction is invoked
 * each time run executes.
 */
package com.smaato.sdk.rewarded;

public final class RewardedInterstitialRunnable implements Runnable {
    public final Launcher launcher;

    public RewardedInterstitialRunnable(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        this.launcher.launch();
    }
}
