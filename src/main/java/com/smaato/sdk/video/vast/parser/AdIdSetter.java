/*
 * Adapts a Creative.Builder to a string callback, so whatever ad id the parser delivers is passed
 * to setAdId on that one builder.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Creative;

public final class AdIdSetter implements Consumer<String> {

    public final Creative.Builder target;

    public AdIdSetter(final Creative.Builder target) {
        this.target = target;
    }

    @Override
    public void accept(final String adId) {
        target.setAdId(adId);
    }
}
