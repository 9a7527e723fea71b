/*
 * Adapts a generic Consumer into a setter: each accepted value is cast to String and stored as the
 * id on the wrapped Advertiser.Builder.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Advertiser;

public final class AdvertiserIdConsumer implements Consumer {
    public final Advertiser.Builder builder;

    public AdvertiserIdConsumer(Advertiser.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object id) {
        // A non-String value throws ClassCastException before the builder is touched, while null
        // passes the cast unchanged.
        this.builder.setId((String) id);
    }
}
