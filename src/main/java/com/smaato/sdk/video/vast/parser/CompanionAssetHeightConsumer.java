/*
 * Forwards each value it receives to the wrapped Companion.Builder as the asset height, after
 * casting it to Float.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionAssetHeightConsumer implements Consumer {
    public final Companion.Builder builder;

    public CompanionAssetHeightConsumer(Companion.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object assetHeight) {
        // The value must already be a Float; an Integer or String here throws ClassCastException
        // rather than being converted.
        this.builder.setAssetHeight((Float) assetHeight);
    }
}
