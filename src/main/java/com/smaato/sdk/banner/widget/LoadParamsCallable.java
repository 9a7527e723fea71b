/*
 * Callable that defers the loader's createParams for one AdLoadRequest until call() runs,
 * returning the result as an Object; any exception from createParams propagates through call.
 */
package com.smaato.sdk.banner.widget;

import java.util.concurrent.Callable;

public final class LoadParamsCallable implements Callable {

    public final BannerViewLoader loader;
    public final BannerViewLoader.AdLoadRequest request;

    public LoadParamsCallable(BannerViewLoader loader, BannerViewLoader.AdLoadRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        return loader.createParams(request);
    }
}
