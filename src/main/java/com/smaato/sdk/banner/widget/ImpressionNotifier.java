/*
 * Stateless shared consumer that calls onAdImpression on each BannerView it receives; the private
 * constructor makes instance its sole object.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ImpressionNotifier implements Consumer {

    public static final ImpressionNotifier instance = new ImpressionNotifier();

    private ImpressionNotifier() {
    }

    @Override
    public final void accept(Object input) {
        ((BannerView) input).onAdImpression();
    }
}
