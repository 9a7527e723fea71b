/*
 * Consumer that forwards an ad click to each BannerView passed to it by calling its onAdClicked
 * method.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerViewClickNotifier implements Consumer<BannerView> {
    /**
     * Shared instance; the constructor is private, so other classes cannot make more.
     */
    public static final BannerViewClickNotifier INSTANCE = new BannerViewClickNotifier();

    private BannerViewClickNotifier() {}

    @Override
    public final void accept(BannerView it) {
        it.onAdClicked();
    }
}
