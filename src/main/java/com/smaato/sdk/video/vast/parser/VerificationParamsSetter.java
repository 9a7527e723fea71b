/*
 * Adapts a Verification.Builder to the Consumer interface, so each string it receives is passed
 * unchanged to setVerificationParameters on that builder.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Verification;

public final class VerificationParamsSetter implements Consumer<String> {

    public final Verification.Builder builder;

    public VerificationParamsSetter(Verification.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(String params) {
        builder.setVerificationParameters(params);
    }
}
