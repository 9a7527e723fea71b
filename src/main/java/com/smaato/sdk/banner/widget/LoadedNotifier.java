/*
 * Stateless shared consumer that calls onAdLoaded on each BannerView it receives; instance is its
 * only object.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class LoadedNotifier implements Consumer {

    public static final LoadedNotifier instance = new LoadedNotifier();

    private LoadedNotifier() {
    }

    @Override
    public final void accept(Object input) {
        ((BannerView) input).onAdLoaded();
    }
}
