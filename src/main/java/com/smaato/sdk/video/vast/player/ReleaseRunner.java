/*
 * Stateless singleton Runnable whose run calls VastVideoPlayerPresenter.access$5600 with no
 * arguments.
 */
package com.smaato.sdk.video.vast.player;

public final class ReleaseRunner implements Runnable {
    public static final ReleaseRunner INSTANCE = new ReleaseRunner();

    private ReleaseRunner() {
    }

    @Override
    public final void run() {
        VastVideoPlayerPresenter.access$5600();
    }
}
