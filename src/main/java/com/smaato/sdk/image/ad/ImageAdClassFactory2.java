/*
 * Supplies image ad layer objects for one fixed key: each get call passes the stored key and the
 * container to DiImageAdLayer.createForKey.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ImageAdClassFactory2 implements ClassFactory {
    public final String key;

    public ImageAdClassFactory2(String str) {
        this.key = str;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return DiImageAdLayer.createForKey(this.key, diConstructor);
    }
}
