/*
 * Stores each received Float as the asset width on the Companion builder held since construction,
 * so a parsed numeric attribute is applied to that builder.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionAssetWidthConsumer implements Consumer<Float> {
    public final Companion.Builder companionBuilder;

    public CompanionAssetWidthConsumer(Companion.Builder companionBuilder) {
        super();
        this.companionBuilder = companionBuilder;
    }

    @Override
    public final void accept(Float aFloat) {
        companionBuilder.setAssetWidth(aFloat);
    }
}
