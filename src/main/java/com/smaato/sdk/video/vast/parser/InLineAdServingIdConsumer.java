/*
 * Forwards each received ad serving id string, unchanged, to setAdServingId on the InLine.Builder
 * it was given, adapting that builder to Consumer.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.InLine;

public final class InLineAdServingIdConsumer implements Consumer<String> {
    public final InLine.Builder builder;

    public InLineAdServingIdConsumer(InLine.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(String adServingId) {
        builder.setAdServingId(adServingId);
    }
}
