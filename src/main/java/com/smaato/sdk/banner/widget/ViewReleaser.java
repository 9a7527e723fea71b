/*
 * Stateless shared consumer passing each accepted BannerView to the static
 * BannerViewLoader.releaseView; instance is its only object.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewReleaser implements Consumer {

    public static final ViewReleaser instance = new ViewReleaser();

    private ViewReleaser() {
    }

    @Override
    public final void accept(Object input) {
        BannerViewLoader.releaseView((BannerView) input);
    }
}
