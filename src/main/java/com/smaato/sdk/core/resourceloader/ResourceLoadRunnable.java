/*
 * Defers a single ResourceLoader.loadResource call so that whoever receives this Runnable can run
 * it. The resource name, listener and context are fixed at construction.
 */
package com.smaato.sdk.core.resourceloader;

import com.smaato.sdk.core.framework.SomaApiContext;

public final class ResourceLoadRunnable implements Runnable {

    public final ResourceLoader loader;
    public final String resourceName;
    public final ResourceLoader.Listener listener;
    public final SomaApiContext context;

    public ResourceLoadRunnable(ResourceLoader loader, String resourceName, ResourceLoader.Listener listener,
                                SomaApiContext context) {
        this.loader = loader;
        this.resourceName = resourceName;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void run() {
        // Each run repeats the same load with the stored arguments.
        loader.loadResource(resourceName, listener, context);
    }
}
