/*
 * Receives the Advertiser element's text as read by AdvertiserXmlParser.parse and stores it, cast
 * to String, through the builder's setName.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Advertiser;

public final class AdvertiserNameConsumer implements Consumer {

    public final Advertiser.Builder builder;

    public AdvertiserNameConsumer(Advertiser.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object name) {
        builder.setName((String) name);
    }
}
