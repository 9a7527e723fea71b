/*
 * Defers opening a URL. It binds an interstitial content view listener to a UrlLauncher, and
 * running it calls openUrl with that launcher.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.deeplink.UrlLauncher;

public final class UrlLaunchRunnable implements Runnable {

    public final RichMediaAdController.AdPresenterHolder.ContentViewListener contentViewListener;

    public final UrlLauncher urlLauncher;

    public UrlLaunchRunnable(RichMediaAdController.AdPresenterHolder.ContentViewListener contentViewListener, UrlLauncher urlLauncher) {
        this.contentViewListener = contentViewListener;
        this.urlLauncher = urlLauncher;
    }

    @Override
    public final void run() {
        // The launcher is the one captured at construction, not one looked up at run time.
        this.contentViewListener.openUrl(this.urlLauncher);
    }
}
