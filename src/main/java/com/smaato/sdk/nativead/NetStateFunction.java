/*
 * Function that maps a NetState to whatever loader.buildRequest returns for it, using the
 * NativeAdLoader supplied at construction.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.sys.NetState;

public final class NetStateFunction implements Function1 {
    public final NativeAdLoader loader;

    public NetStateFunction(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object apply(final Object netState) throws Throwable {
        return loader.buildRequest((NetState) netState);
    }
}
