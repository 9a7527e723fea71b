/*
 * Adapts an Ad.Builder to the Consumer interface, so each integer it receives is passed unchanged
 * to setSequence on that one builder.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Ad;

public final class AdSequenceSetter implements Consumer<Integer> {

    public final Ad.Builder builder;

    public AdSequenceSetter(Ad.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Integer sequence) {
        builder.setSequence(sequence);
    }
}
