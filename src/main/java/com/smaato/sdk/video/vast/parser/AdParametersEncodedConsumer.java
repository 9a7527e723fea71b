/*
 * Forwards a parsed value to AdParameters.Builder.setXmlEncoded; the value is cast to Boolean, so
 * any other type fails with ClassCastException before the builder is touched.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.AdParameters;

public final class AdParametersEncodedConsumer implements Consumer {

    public final AdParameters.Builder builder;

    public AdParametersEncodedConsumer(AdParameters.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object bln) {
        builder.setXmlEncoded((Boolean) bln);
    }
}
