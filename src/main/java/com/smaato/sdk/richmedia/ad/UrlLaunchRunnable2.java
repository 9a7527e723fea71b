/*
 * Defers opening a URL in a banner. It binds a banner content view listener to a UrlLauncher, and
 * running it calls openUrl with that launcher.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.deeplink.UrlLauncher;

public final class UrlLaunchRunnable2 implements Runnable {

    public final RichMediaBannerAdPresenter.AdPresenterHolder.ContentViewListener contentViewListener;

    public final UrlLauncher urlLauncher;

    public UrlLaunchRunnable2(RichMediaBannerAdPresenter.AdPresenterHolder.ContentViewListener contentViewListener, UrlLauncher urlLauncher) {
        this.contentViewListener = contentViewListener;
        this.urlLauncher = urlLauncher;
    }

    @Override
    public final void run() {
        // The launcher is the one captured at construction, not one looked up at run time.
        this.contentViewListener.openUrl(this.urlLauncher);
    }
}
