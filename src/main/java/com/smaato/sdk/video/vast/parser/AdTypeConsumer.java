/*
 * Writes each received string as the ad type on the Ad builder held since construction, so a
 * parsed attribute value lands in that builder.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Ad;

public final class AdTypeConsumer implements Consumer<String> {
    public final Ad.Builder adBuilder;

    public AdTypeConsumer(Ad.Builder adBuilder) {
        super();
        this.adBuilder = adBuilder;
    }

    @Override
    public final void accept(String s) {
        adBuilder.setAdType(s);
    }
}
