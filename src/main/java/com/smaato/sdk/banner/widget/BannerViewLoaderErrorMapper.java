/*
 * Function1 that maps a Throwable to a result object by handing it to BannerViewLoader.access$6800
 * and returning that value unchanged.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.flow.Function1;

public final class BannerViewLoaderErrorMapper implements Function1<Throwable, Object> {
    public static final BannerViewLoaderErrorMapper INSTANCE = new BannerViewLoaderErrorMapper();

    private BannerViewLoaderErrorMapper() {}

    @Override
    public final Object apply(Throwable it) throws Throwable {
        return BannerViewLoader.access$6800(it);
    }
}
