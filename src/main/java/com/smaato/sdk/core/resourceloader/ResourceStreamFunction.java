/*
 * Adapts ResourceLoader.parseResource to the IoFunction shape. The stream passed to apply is
 * parsed with the stored context and resource name, and the parser's result is returned unchanged.
 */
package com.smaato.sdk.core.resourceloader;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.execution.IoFunction;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceStreamFunction implements IoFunction {

    public final ResourceLoader loader;
    public final SomaApiContext context;
    public final String resourceName;

    public ResourceStreamFunction(ResourceLoader loader, SomaApiContext context, String resourceName) {
        this.loader = loader;
        this.context = context;
        this.resourceName = resourceName;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        // The argument must be an InputStream, or a ClassCastException is thrown.
        return loader.parseResource(context, resourceName, (InputStream) o);
    }
}
