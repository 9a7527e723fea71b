/*
 * Consumer that casts each input to BannerViewLoader.AdLoadRequest and passes it to the held
 * loader's loadAd.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

public final class LoaderAdConsumer implements Consumer {

    public final BannerViewLoader loader;

    public LoaderAdConsumer(BannerViewLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void accept(Object input) {
        loader.loadAd((BannerViewLoader.AdLoadRequest) input);
    }
}
