/*
 * Flow mapper that combines the AdLoadRequest fixed at construction with each incoming AdRequest,
 * cast unchecked, by calling the static BannerViewLoader.createLoadRequest and returning its
 * result.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.flow.Function1;

public final class LoadRequestMapper implements Function1 {

    public final BannerViewLoader.AdLoadRequest operation;

    public LoadRequestMapper(BannerViewLoader.AdLoadRequest operation) {
        this.operation = operation;
    }

    @Override
    public final Object apply(Object input) throws Throwable {
        return BannerViewLoader.createLoadRequest(operation, (AdRequest) input);
    }
}
