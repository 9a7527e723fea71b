/*
 * Wraps one dismiss() call on a held ad controller as a Runnable, so the call can be handed to
 * anything that runs Runnables.
 */
package com.smaato.sdk.rewarded;

public final class RewardedInterstitialDismissTask implements Runnable {
    public final Launcher.AdController adController;

    public RewardedInterstitialDismissTask(Launcher.AdController adController) {
        this.adController = adController;
    }

    @Override
    public final void run() {
        this.adController.dismiss();
    }
}
