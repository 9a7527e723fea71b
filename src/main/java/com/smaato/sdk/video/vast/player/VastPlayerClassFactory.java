/*
 * Dependency-injection class factory that builds an object on request by passing its stored
 * qualifier and type name, plus the given DiConstructor, to DiPlayerLayer.createInstance.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class VastPlayerClassFactory implements ClassFactory<Object> {

    public final String qualifier;
    public final String typeName;

    public VastPlayerClassFactory(String qualifier, String typeName) {
        this.qualifier = qualifier;
        this.typeName = typeName;
    }

    @Override
    public Object get(DiConstructor c) {
        return DiPlayerLayer.createInstance(qualifier, typeName, c);
    }
}
