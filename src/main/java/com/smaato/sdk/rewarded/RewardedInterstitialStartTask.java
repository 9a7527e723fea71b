/*
 * A Runnable that calls startRewardedActivity on the captured ad. showAdInternal passes it to
 * Threads.runOnHandlerThreadBlocking so that the start goes through the ad's handler.
 */
package com.smaato.sdk.rewarded;

final class RewardedInterstitialStartTask implements Runnable {

    private final RewardedInterstitialAdImpl rewardedInterstitialAd;

    RewardedInterstitialStartTask(final RewardedInterstitialAdImpl rewardedInterstitialAd) {
        this.rewardedInterstitialAd = rewardedInterstitialAd;
    }

    @Override
    public final void run() {
        rewardedInterstitialAd.startRewardedActivity();
    }
}
