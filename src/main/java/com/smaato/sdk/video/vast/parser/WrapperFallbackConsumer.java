/*
 * Passes the received value, cast to Boolean, to setFallbackOnNoAd on the Wrapper.Builder captured
 * at construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class WrapperFallbackConsumer implements Consumer {

    public final Wrapper.Builder builder;

    public WrapperFallbackConsumer(Wrapper.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object bln) {
        builder.setFallbackOnNoAd((Boolean) bln);
    }
}
