/*
 * Forwards each received value to the wrapped Wrapper.Builder through setFollowAdditionalWrappers,
 * after casting it to Boolean.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class WrapperFollowWrappersConsumer implements Consumer {
    public final Wrapper.Builder builder;

    public WrapperFollowWrappersConsumer(Wrapper.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object followWrappers) {
        // Non-Boolean values throw ClassCastException here; null passes the cast and reaches the
        // setter unchanged.
        this.builder.setFollowAdditionalWrappers((Boolean) followWrappers);
    }
}
