/*
 * Function that maps a SmaatoInstance to the result of its resolve method.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.core.util.fi.Function;

public final class SmaatoInstanceResolver implements Function<SmaatoInstance, Object> {
    /**
     * Shared instance; the constructor is private, so other classes cannot make more.
     */
    public static final SmaatoInstanceResolver INSTANCE = new SmaatoInstanceResolver();

    private SmaatoInstanceResolver() {}

    @Override
    public final Object apply(SmaatoInstance it) {
        return it.resolve();
    }
}
