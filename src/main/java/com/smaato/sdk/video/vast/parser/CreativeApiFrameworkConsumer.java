/*
 * Forwards each received value to the wrapped Creative.Builder as its API framework, after casting
 * it to String.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Creative;

public final class CreativeApiFrameworkConsumer implements Consumer {
    public final Creative.Builder builder;

    public CreativeApiFrameworkConsumer(Creative.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object apiFramework) {
        // A non-String value throws ClassCastException here; null passes the cast and is handed to
        // setApiFramework as is.
        this.builder.setApiFramework((String) apiFramework);
    }
}
