/*
 * A Runnable that calls notifyError on the captured PresenterListener when run.
 * RewardedInterstitialAdImpl sends it through its handler when the presenter reports an error.
 */
package com.smaato.sdk.rewarded;

public final class ErrorTask implements Runnable {

    public final RewardedInterstitialAdImpl.PresenterListener presenterListener;

    public ErrorTask(RewardedInterstitialAdImpl.PresenterListener presenterListener) {
        this.presenterListener = presenterListener;
    }

    @Override
    public final void run() {
        presenterListener.notifyError();
    }
}
