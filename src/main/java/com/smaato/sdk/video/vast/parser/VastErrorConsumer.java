/*
 * Sends each received value, cast to Exception, to AdvertiserXmlParser.addNameError, which adds a
 * ParseError tagged "Advertiser" to the captured list; AdvertiserXmlParser.parse uses it for name
 * failures.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class VastErrorConsumer implements Consumer {

    public final List errors;

    public VastErrorConsumer(List errors) {
        this.errors = errors;
    }

    @Override
    public final void accept(Object e) {
        AdvertiserXmlParser.addNameError(errors, (Exception) e);
    }
}
