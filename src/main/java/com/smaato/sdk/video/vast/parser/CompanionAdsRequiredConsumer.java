/*
 * Adapts a CompanionAds.Builder to the Consumer interface, handing each parsed Required value
 * straight to that builder's setRequired method without any conversion or checks.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.CompanionAds;

public final class CompanionAdsRequiredConsumer implements Consumer<CompanionAds.Required> {
    public final CompanionAds.Builder builder;

    public CompanionAdsRequiredConsumer(CompanionAds.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(CompanionAds.Required required) {
        builder.setRequired(required);
    }
}
