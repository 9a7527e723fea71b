/*
 * Stateless singleton that, when given a DiRegistry, registers the resource loader layer through
 * DiResourceLoaderLayer.register.
 */
package com.smaato.sdk.core.resourceloader;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ResourceLoaderInitializer implements Consumer {

    public static final ResourceLoaderInitializer INSTANCE = new ResourceLoaderInitializer();

    private ResourceLoaderInitializer() {}

    @Override
    public final void accept(Object o) {
        // Any other argument type raises a ClassCastException.
        DiResourceLoaderLayer.register((DiRegistry) o);
    }
}
