/*
 * Stateless singleton Runnable whose run calls VastVideoPlayerPresenter.access$5500 with no
 * arguments.
 */
package com.smaato.sdk.video.vast.player;

public final class PresenterStarter implements Runnable {
    public static final PresenterStarter INSTANCE = new PresenterStarter();

    private PresenterStarter() {
    }

    @Override
    public final void run() {
        VastVideoPlayerPresenter.access$5500();
    }
}
