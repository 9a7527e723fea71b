/*
 * Function1 that turns AdSettings into an ad request for a BannerViewLoader. The key-value pairs
 * and the load request are captured at construction, so only the settings arrive later.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.flow.Function1;

public final class BannerViewLoaderRequest implements Function1<AdSettings, Object> {

    public final BannerViewLoader loader;
    public final KeyValuePairs keyValuePairs;
    public final BannerViewLoader.AdLoadRequest request;

    public BannerViewLoaderRequest(BannerViewLoader loader, KeyValuePairs keyValuePairs, BannerViewLoader.AdLoadRequest request) {
        this.loader = loader;
        this.keyValuePairs = keyValuePairs;
        this.request = request;
    }

    @Override
    public final Object apply(AdSettings adSettings ) throws Throwable {
        return loader.createAdRequest(keyValuePairs, request, adSettings);
    }
}
