/*
 * Consumer that casts each received object to ViewabilityPlugin and hands it, with the DiRegistry
 * given at construction, to DiAnalyticsLayer.registerPlugin.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PluginRegistrationConsumer implements Consumer {

    public final DiRegistry registry;

    public PluginRegistrationConsumer(DiRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void accept(Object object) {
        DiAnalyticsLayer.registerPlugin(registry, (ViewabilityPlugin) object);
    }
}
