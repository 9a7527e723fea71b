/*
 * Binds an inner ad object and a presenter into a Runnable that, when run, asks that inner object
 * to show that presenter.
 */
package com.smaato.sdk.rewarded.csm;

public final class PresenterShowRunnable implements Runnable {

    public final RewardedCsmAdImpl.Inner innerImpl;
    public final RewardedCsmAdPresenter presenter;

    public PresenterShowRunnable(RewardedCsmAdImpl.Inner innerImpl, RewardedCsmAdPresenter presenter) {
        this.innerImpl = innerImpl;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        innerImpl.showPresenter(presenter);
    }
}
