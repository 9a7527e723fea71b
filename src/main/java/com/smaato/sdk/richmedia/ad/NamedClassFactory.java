/*
 * DI class factory that resolves its object by passing the stored class name and the DI
 * constructor to DiRichMediaAdLayer.createNamedObject.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class NamedClassFactory implements ClassFactory {
    public final String className;

    public NamedClassFactory(String className) {
        this.className = className;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        return DiRichMediaAdLayer.createNamedObject(className, constructor);
    }
}
