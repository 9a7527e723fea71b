package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.JavaScriptResource;

public final class JavaScriptApiFrameworkConsumer implements Consumer {
    /**
     * The JavaScript Resource Builder.
     */
    public final JavaScriptResource.Builder jsResourceBuilder;

    /**
     * Keeps the caller's builder by reference, so API framework values land in the resource being
     * built elsewhere.
     */
    public JavaScriptApiFrameworkConsumer(JavaScriptResource.Builder builder) {
        this.jsResourceBuilder = builder;
    }

    /**
     * Sets the given API framework on the JavaScript resource builder.
     *
     * @param param the API framework
     */
    @Override
    public final void accept(final Object param) {
        this.jsResourceBuilder.setApiFramework((String)param);
    }
}
