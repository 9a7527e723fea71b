/*
 * Wraps one start() call on a held ad controller as a Runnable, so the call can be handed to
 * anything that runs Runnables.
 */
package com.smaato.sdk.rewarded;

public final class RewardedInterstitialStartTask implements Runnable {
    public final Launcher.AdController adController;

    public RewardedInterstitialStartTask(Launcher.AdController adController) {
        this.adController = adController;
    }

    @Override
    public final void run() {
        this.adController.start();
    }
}
