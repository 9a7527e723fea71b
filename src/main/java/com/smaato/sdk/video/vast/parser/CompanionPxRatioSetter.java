/*
 * Adapts a Companion.Builder to the Consumer interface, so each Float it receives, null included,
 * goes unchanged to setPxRatio.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionPxRatioSetter implements Consumer<Float> {

    public final Companion.Builder builder;

    public CompanionPxRatioSetter(Companion.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Float pxRatio) {
        builder.setPxRatio(pxRatio);
    }
}
