/*
 * Adapts a ViewableImpression.Builder to the Consumer interface, handing each received id string
 * unchanged to the builder's setId method, with no checks.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.ViewableImpression;

public final class ViewableImpressionIdConsumer implements Consumer<String> {
    public final ViewableImpression.Builder builder;

    public ViewableImpressionIdConsumer(ViewableImpression.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(String id) {
        builder.setId(id);
    }
}
