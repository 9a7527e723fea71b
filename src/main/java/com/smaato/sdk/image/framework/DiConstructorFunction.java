/*
 * Binds a DiConstructor into a NullableFunction: each applied value is cast to a String name and
 * looked up through that constructor by a static module helper.
 */
package com.smaato.sdk.image.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class DiConstructorFunction implements NullableFunction {
    public final DiConstructor constructor;

    public DiConstructorFunction(DiConstructor diConstructor) {
        this.constructor = diConstructor;
    }

    @Override
    public final Object apply(Object obj) {
        // The lookup result is returned unchanged; an argument that is not a String throws
        // ClassCastException first.
        return ImageModuleInterface.lookupByName(this.constructor, (String) obj);
    }
}
