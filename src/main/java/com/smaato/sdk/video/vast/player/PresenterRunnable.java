/*
 * Runnable that holds one VastVideoPlayerPresenter and calls its start method when run, so
 * starting can be deferred.
 */
package com.smaato.sdk.video.vast.player;

public final class PresenterRunnable implements Runnable {
    public final VastVideoPlayerPresenter presenter;

    public PresenterRunnable(VastVideoPlayerPresenter vastVideoPlayerPresenter) {
        this.presenter = vastVideoPlayerPresenter;
    }

    @Override
    public final void run() {
        this.presenter.start();
    }
}
