/*
 * Stateless shared mapper that casts each input to Throwable and converts it through the static
 * BannerViewLoader.toBannerError.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.flow.Function1;

public final class ThrowableMapper implements Function1 {

    public static final ThrowableMapper instance = new ThrowableMapper();

    private ThrowableMapper() {
    }

    @Override
    public final Object apply(Object input) throws Throwable {
        return BannerViewLoader.toBannerError((Throwable) input);
    }
}
