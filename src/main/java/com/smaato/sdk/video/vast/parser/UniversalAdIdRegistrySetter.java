/*
 * Adapts a UniversalAdId.Builder to the Consumer interface, so each string it receives is passed
 * unchanged to setIdRegistry on that builder.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.UniversalAdId;

public final class UniversalAdIdRegistrySetter implements Consumer<String> {

    public final UniversalAdId.Builder builder;

    public UniversalAdIdRegistrySetter(UniversalAdId.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(String idRegistry) {
        builder.setIdRegistry(idRegistry);
    }
}
