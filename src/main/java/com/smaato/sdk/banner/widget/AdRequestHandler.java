/*
 * Adapts the loader's requestAd to the flow library's one-argument action: invoke casts its input
 * to AdRequest, so any other type fails with a ClassCastException.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.flow.Action1;

public final class AdRequestHandler implements Action1 {

    public final BannerViewLoader loader;

    public AdRequestHandler(BannerViewLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void invoke(Object input) throws Throwable {
        loader.requestAd((AdRequest) input);
    }
}
