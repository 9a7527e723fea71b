/*
 * Callback that casts each received value to String and records it through setId on the Creative
 * builder captured at construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Creative;

public final class CreativeIdConsumer implements Consumer {
    public final Creative.Builder builder;

    public CreativeIdConsumer(Creative.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        this.builder.setId((String) obj);
    }
}
