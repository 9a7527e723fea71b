/*
 * Passes each received value, cast to String, into the AdParameters.Builder given at construction
 * through setParameters; a non-String value fails with ClassCastException.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.AdParameters;

public final class AdParametersStringConsumer implements Consumer {

    public final AdParameters.Builder builder;

    public AdParametersStringConsumer(AdParameters.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object parameters) {
        builder.setParameters((String) parameters);
    }
}
