/*
 * Adapts a UrlLauncher into a Consumer of content views: each accepted object is cast and passed
 * with the launcher to the interactor-side launchUrl helper.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

public final class UrlLaunchConsumerAlt implements Consumer {
    public final UrlLauncher urlLauncher;

    public UrlLaunchConsumerAlt(UrlLauncher urlLauncher) {
        this.urlLauncher = urlLauncher;
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not a StaticImageAdContentView fails the cast with
        // ClassCastException before launchUrl is reached.
        ImageAdInteractor.ViewActions.ContentViewListener.launchUrl(this.urlLauncher, (StaticImageAdContentView) obj);
    }
}
