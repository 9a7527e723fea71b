/*
 * Sets each received string as the URI on the JavaScriptResource builder held since construction,
 * so a parsed text value is stored on that builder.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.JavaScriptResource;

public final class JavaScriptUriConsumer implements Consumer<String> {
    public final JavaScriptResource.Builder javaScriptResourceBuilder;

    public JavaScriptUriConsumer(JavaScriptResource.Builder javaScriptResourceBuilder) {
        super();
        this.javaScriptResourceBuilder = javaScriptResourceBuilder;
    }

    @Override
    public final void accept(String s) {
        javaScriptResourceBuilder.setUri(s);
    }
}
