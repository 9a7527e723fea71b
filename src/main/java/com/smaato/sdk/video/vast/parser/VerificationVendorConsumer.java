/*
 * Sets the vendor on the Verification.Builder supplied at construction from the received value
 * cast to String; a null value passes the cast unchanged.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Verification;

public final class VerificationVendorConsumer implements Consumer {

    public final Verification.Builder builder;

    public VerificationVendorConsumer(Verification.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object vendor) {
        builder.setVendor((String) vendor);
    }
}
