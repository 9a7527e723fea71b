/*
 * Adapts a UrlLauncher into a Consumer of content views: each accepted object is cast to
 * StaticImageAdContentView and passed with the launcher to the presenter-side launchUrl helper.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

public final class UrlLaunchConsumer implements Consumer {
    public final UrlLauncher urlLauncher;

    public UrlLaunchConsumer(UrlLauncher urlLauncher) {
        this.urlLauncher = urlLauncher;
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not a StaticImageAdContentView fails the cast with
        // ClassCastException before launchUrl is reached.
        ImageAdPresenter.ViewCallbacks.ResolveUrlListener.launchUrl(this.urlLauncher, (StaticImageAdContentView) obj);
    }
}
