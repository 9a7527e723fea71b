/*
 * Click callback that, once a URL has been resolved into a UrlLauncher, hands that launcher
 * straight to the stored LinkOpener's openLink method.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.deeplink.UrlLauncher;

public final class UrlResolvedPresenterCallback implements ComponentClickHandler.ClickCallback {

    public final VastVideoPlayerPresenter.LinkOpener presenter;

    public UrlResolvedPresenterCallback(VastVideoPlayerPresenter.LinkOpener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onUrlResolved(UrlLauncher urlLauncher) {
        presenter.openLink(urlLauncher);
    }
}
