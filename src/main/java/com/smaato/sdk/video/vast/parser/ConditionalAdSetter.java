/*
 * Feeds each Boolean the callback receives into setConditionalAd on the Ad.Builder bound at
 * construction, so a parsed flag lands on the ad being built.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Ad;

public final class ConditionalAdSetter implements Consumer<Boolean> {

    public final Ad.Builder target;

    public ConditionalAdSetter(final Ad.Builder target) {
        this.target = target;
    }

    @Override
    public void accept(final Boolean conditionalAd) {
        target.setConditionalAd(conditionalAd);
    }
}
