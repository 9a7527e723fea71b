/*
 * A loader provider function that casts its argument to an ad loader plugin. It then builds the
 * result with DiAdLayer.buildLoader from the stored constructor and that plugin; a non-plugin
 * argument fails the cast.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.AdLoaderProviderFunction;
import com.smaato.sdk.core.di.DiConstructor;

public final class DiConstructorFunction implements AdLoaderProviderFunction {
    public final DiConstructor constructor;

    public DiConstructorFunction(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final Object apply(Object obj) {
        return DiAdLayer.buildLoader(constructor, (AdLoaderPlugin) obj);
    }
}
