/*
 * Click callback that, once a URL has been resolved into a UrlLauncher, hands that launcher to the
 * stored Navigator's navigate method rather than a LinkOpener.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.deeplink.UrlLauncher;

public final class UrlResolvedPresenterCallbackAlt implements ComponentClickHandler.ClickCallback {

    public final VastVideoPlayerPresenter.Navigator presenter;

    public UrlResolvedPresenterCallbackAlt(VastVideoPlayerPresenter.Navigator presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onUrlResolved(UrlLauncher urlLauncher) {
        presenter.navigate(urlLauncher);
    }
}
