/*
 * Lookup function that casts its input to a String and passes it, with the stored DiConstructor,
 * to DiAnalyticsLayer.lookupConstructor, returning that result unchanged.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.di.DiConstructor;

public final class ConstructorLookupFunction implements DiAnalyticsLayer.ConstructorLookup {

    public final DiConstructor constructor;

    public ConstructorLookupFunction(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final Object apply(Object object) {
        return DiAnalyticsLayer.lookupConstructor(constructor, (String) object);
    }
}
