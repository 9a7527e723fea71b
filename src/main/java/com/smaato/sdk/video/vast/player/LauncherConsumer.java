/*
 * Consumer that holds one UrlLauncher and, when given a VastVideoPlayerView, passes the launcher
 * and that view to VastVideoPlayerPresenter.access$5400.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

public final class LauncherConsumer implements Consumer {
    public final UrlLauncher launcher;

    public LauncherConsumer(UrlLauncher urlLauncher) {
        this.launcher = urlLauncher;
    }

    @Override
    public final void accept(Object obj) {
        // The launcher is fixed at construction, and only the view changes from call to call.
        VastVideoPlayerPresenter.access$5400(this.launcher, (VastVideoPlayerView) obj);
    }
}
