/*
 * Dependency-injection factory that builds its object by passing the tracker list captured at
 * construction and the given DiConstructor to DiAnalyticsLayer.createFromList.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

import java.util.List;

public final class AnalyticsListClassFactory implements ClassFactory {

    public final List trackers;

    public AnalyticsListClassFactory(List trackers) {
        this.trackers = trackers;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return DiAnalyticsLayer.createFromList(trackers, diConstructor);
    }
}
