/*
 * Runnable that delays opening a URL: it stores a presenter and a UrlLauncher, and run calls the
 * presenter's openUrl with that launcher.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.deeplink.UrlLauncher;

public final class LauncherRunnable implements Runnable {
    public final VastVideoPlayerPresenter presenter;
    public final UrlLauncher launcher;

    public LauncherRunnable(VastVideoPlayerPresenter vastVideoPlayerPresenter, UrlLauncher urlLauncher) {
        this.presenter = vastVideoPlayerPresenter;
        this.launcher = urlLauncher;
    }

    @Override
    public final void run() {
        // Each call to run calls openUrl again.
        this.presenter.openUrl(this.launcher);
    }
}
