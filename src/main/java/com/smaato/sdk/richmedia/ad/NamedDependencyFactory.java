/*
 * A class factory bound to one key: each get call delegates to DiRichMediaAdLayer.createDependency
 * with that key and the supplied DI constructor.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class NamedDependencyFactory implements ClassFactory {

    public final String key;

    public NamedDependencyFactory(String key) {
        this.key = key;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        return DiRichMediaAdLayer.createDependency(key, diConstructor);
    }
}
