/*
 * Turns a class name into an object by passing it, with the DI constructor captured at creation,
 * to RichMediaModuleInterface.getModuleConstructor. As a nullable function, its result may be
 * null.
 */
package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class ConstructorLookupFunction implements NullableFunction<String, Object> {

    public final DiConstructor constructor;

    public ConstructorLookupFunction(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object apply(String className) {
        return RichMediaModuleInterface.getModuleConstructor(constructor, className);
    }
}
