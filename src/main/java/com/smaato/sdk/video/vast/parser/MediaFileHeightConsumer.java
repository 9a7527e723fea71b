/*
 * Forwards each received value to the wrapped MediaFile.Builder as its height, after casting it to
 * Float.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileHeightConsumer implements Consumer {
    public final MediaFile.Builder builder;

    public MediaFileHeightConsumer(MediaFile.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object height) {
        // The value must already be a Float; an Integer or String throws ClassCastException.
        this.builder.setHeight((Float) height);
    }
}
