/*
 * Given a BannerViewLoader, passes it with the AdLoadRequest captured at construction to
 * BannerView.applyLoaderListener. The same request can be applied to any number of loaders.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerViewLoaderListenerConsumer implements Consumer {

    public final BannerViewLoader.AdLoadRequest listener;

    public BannerViewLoaderListenerConsumer(BannerViewLoader.AdLoadRequest listener) {

        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        BannerView.applyLoaderListener(listener, (BannerViewLoader)value);
    }

}
