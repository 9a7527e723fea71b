/*
 * DI class factory like NamedClassFactory, except that it passes the stored class name and the DI
 * constructor to DiRichMediaAdLayer.createNamedAdObject.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class NamedClassFactory2 implements ClassFactory {
    public final String className;

    public NamedClassFactory2(String className) {
        this.className = className;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        return DiRichMediaAdLayer.createNamedAdObject(className, constructor);
    }
}
