/*
 * ClassFactory whose get() delegates to DiImageAdLayer.createLayerInstance with the layer name
 * captured at construction and the DiConstructor supplied on each call.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ImageAdClassFactory implements ClassFactory {
    public final String layerName;

    public ImageAdClassFactory(String layerName) {
        this.layerName = layerName;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return DiImageAdLayer.createLayerInstance(this.layerName, diConstructor);
    }
}
