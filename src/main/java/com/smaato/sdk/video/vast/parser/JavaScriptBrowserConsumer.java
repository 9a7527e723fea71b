/*
 * Forwards each received value to the wrapped JavaScriptResource.Builder through
 * setBrowserOptional, after casting it to String.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.JavaScriptResource;

public final class JavaScriptBrowserConsumer implements Consumer {
    public final JavaScriptResource.Builder builder;

    public JavaScriptBrowserConsumer(JavaScriptResource.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object optional) {
        // A non-String value throws ClassCastException here; null passes the cast and reaches
        // setBrowserOptional unchanged.
        this.builder.setBrowserOptional((String) optional);
    }
}
