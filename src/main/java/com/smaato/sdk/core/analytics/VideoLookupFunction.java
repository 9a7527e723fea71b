/*
 * Lookup function that casts its input to a String and resolves it through
 * DiAnalyticsLayer.lookupVideo against the DiConstructor stored at construction.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.di.DiConstructor;

public final class VideoLookupFunction implements DiAnalyticsLayer.VideoLookup {

    public final DiConstructor constructor;

    public VideoLookupFunction(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final Object apply(Object each) {
        return DiAnalyticsLayer.lookupVideo(constructor, (String) each);
    }
}
