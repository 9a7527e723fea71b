/*
 * Stateless Function that returns the name of the ViewabilityPlugin passed to it. The private
 * constructor leaves INSTANCE as the only instance other classes can use.
 */
package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Function;

public final class GetPluginNameFunction implements Function<ViewabilityPlugin, String> {

    public static final GetPluginNameFunction INSTANCE = new GetPluginNameFunction();

    private GetPluginNameFunction() {}

    @Override
    public String apply(ViewabilityPlugin viewabilityPlugin) {
        return viewabilityPlugin.getName();
    }
}
