/*
 * Maps each incoming Pair to whatever the captured BannerViewLoader's createPair returns. The Pair
 * is passed through after the cast, without inspection.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.Pair;
import com.smaato.sdk.flow.Function1;

public final class BannerViewLoaderPairFunction implements Function1 {

    public final BannerViewLoader loader;

    public BannerViewLoaderPairFunction(BannerViewLoader loader) {

        this.loader = loader;
    }

    @Override
    public final Object apply(Object value) throws Throwable {
        return loader.createPair((Pair)value);
    }
}
