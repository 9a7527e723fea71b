/*
 * Callback that stores each received value as the server name on the AdSystem builder given at
 * construction; a non-String value fails the cast.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.AdSystem;

public final class AdSystemServerNameConsumer implements Consumer {
    public final AdSystem.Builder builder;

    public AdSystemServerNameConsumer(AdSystem.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        this.builder.setServerName((String) obj);
    }
}
