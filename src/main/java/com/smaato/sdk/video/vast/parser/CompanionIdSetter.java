/*
 * Adapts a Companion.Builder to the Consumer interface, so each string it receives is passed
 * unchanged to setId.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionIdSetter implements Consumer<String> {

    public final Companion.Builder builder;

    public CompanionIdSetter(Companion.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(String id) {
        builder.setId(id);
    }
}
