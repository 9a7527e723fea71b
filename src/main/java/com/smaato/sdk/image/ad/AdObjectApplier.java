/*
 * Function from an ImageAdObject to whatever DiImageAdLayer.layerFromAdObject builds from it,
 * using the DiConstructor and name captured at construction.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.di.DiConstructor;

public final class AdObjectApplier implements DiImageAdLayer.ImageAdObjectFunction {
    public final DiConstructor constructor;
    public final String name;

    public AdObjectApplier(DiConstructor constructor, String name) {
        this.constructor = constructor;
        this.name = name;
    }

    @Override
    public final Object apply(Object obj) {
        return DiImageAdLayer.layerFromAdObject(this.constructor, this.name, (ImageAdObject) obj);
    }
}
