/*
 * Consumer that calls onTTLExpired on each BannerView passed to it.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerViewTtlExpiredNotifier implements Consumer<BannerView> {
    /**
     * Shared instance; the constructor is private, so other classes cannot make more.
     */
    public static final BannerViewTtlExpiredNotifier INSTANCE = new BannerViewTtlExpiredNotifier();

    private BannerViewTtlExpiredNotifier() {
    }

    @Override
    public final void accept(BannerView it) {
        it.onTTLExpired();
    }
}
