/*
 * Adapts a Wrapper.Builder to the Consumer interface, so each string it receives is passed
 * unchanged to setVastAdTagUri on that builder.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class WrapperAdTagUriSetter implements Consumer<String> {

    public final Wrapper.Builder builder;

    public WrapperAdTagUriSetter(Wrapper.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(String value) {
        builder.setVastAdTagUri(value);
    }
}
