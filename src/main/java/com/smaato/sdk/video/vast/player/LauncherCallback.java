/*
 * Lets a VastVideoPlayerPresenter$ViewListener serve as a ComponentClickHandler.ClickCallback by
 * passing each resolved UrlLauncher unchanged to the listener's onUrlResolved.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.deeplink.UrlLauncher;

public final class LauncherCallback implements ComponentClickHandler.ClickCallback {
    public final VastVideoPlayerPresenter$ViewListener listener;

    public LauncherCallback(VastVideoPlayerPresenter$ViewListener viewListener) {
        this.listener = viewListener;
    }

    @Override
    public final void onUrlResolved(UrlLauncher urlLauncher) {
        // The launcher is not inspected.
        this.listener.onUrlResolved(urlLauncher);
    }
}
