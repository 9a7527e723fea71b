/*
 * ClassFactory that builds its object through DiImageAdLayer.createPresenterInstance, combining
 * the layer name and name shaper fixed at construction with the DiConstructor passed to get().
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ImageAdPresenterClassFactory implements ClassFactory {
    public final String layerName;
    public final AdPresenterNameShaper shaper;

    public ImageAdPresenterClassFactory(String layerName, AdPresenterNameShaper shaper) {
        this.layerName = layerName;
        this.shaper = shaper;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Nothing is cached, so each get call delegates anew.
        return DiImageAdLayer.createPresenterInstance(this.layerName, this.shaper, diConstructor);
    }
}
