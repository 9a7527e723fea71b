/*
 * Lookup function that casts its input to a String key and resolves it through
 * DiAnalyticsLayer.lookupClass against the DiConstructor held since construction.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.di.DiConstructor;

public final class ClassLookupFunction implements DiAnalyticsLayer.ClassLookup {

    public final DiConstructor constructor;

    public ClassLookupFunction(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final Object apply(Object object) {
        return DiAnalyticsLayer.lookupClass(constructor, (String) object);
    }
}
