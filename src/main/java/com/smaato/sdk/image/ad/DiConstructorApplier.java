/*
 * Function that turns an ImageAdObject into the result of DiImageAdLayer.presenterFromAdObject,
 * called with the DiConstructor and name captured at construction.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.di.DiConstructor;

public final class DiConstructorApplier implements DiImageAdLayer.ImageAdObjectFunction {
    public final DiConstructor constructor;
    public final String name;

    public DiConstructorApplier(DiConstructor constructor, String name) {
        this.constructor = constructor;
        this.name = name;
    }

    @Override
    public final Object apply(Object obj) {
        return DiImageAdLayer.presenterFromAdObject(this.constructor, this.name, (ImageAdObject) obj);
    }
}
