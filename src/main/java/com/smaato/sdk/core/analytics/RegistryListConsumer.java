/*
 * Consumer that receives a DiRegistry and passes it, with the tracker list captured at
 * construction, to DiAnalyticsLayer.registerAll.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class RegistryListConsumer implements Consumer {

    public final List trackers;

    public RegistryListConsumer(List trackers) {
        this.trackers = trackers;
    }

    @Override
    public final void accept(Object object) {
        DiAnalyticsLayer.registerAll(trackers, (DiRegistry) object);
    }
}
