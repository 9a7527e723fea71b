/*
 * Wraps the static VideoModuleInterface.lookup as a NullableFunction from a class name to an
 * object, using the DiConstructor captured at construction.
 */
package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class VideoModuleConstructorLookup implements NullableFunction<String, Object> {
    public final DiConstructor constructor;

    public VideoModuleConstructorLookup(DiConstructor constructor) {
        this.constructor = constructor;
    }


    @Override
    public Object apply(String className) {
        return VideoModuleInterface.lookup(constructor, className);
    }
}
