/*
 * A layer factory that casts its argument to an ad loader plugin. It returns
 * DiAdLayer.createPlugin applied to the stored constructor, the enabled flag fixed at construction
 * and that plugin; other argument types fail the cast.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.DiConstructor;

public final class DiLayerPluginFunction implements DiAdLayer.DiLayerFactory {
    public final DiConstructor constructor;
    public final boolean enabled;

    public DiLayerPluginFunction(DiConstructor constructor, boolean enabled) {
        this.constructor = constructor;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object obj) {
        return DiAdLayer.createPlugin(constructor, enabled, (AdLoaderPlugin) obj);
    }
}
