/*
 * Forwards each received value to the wrapped MediaFile.Builder as its width, after casting it to
 * Float.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileWidthConsumer implements Consumer {
    public final MediaFile.Builder builder;

    public MediaFileWidthConsumer(MediaFile.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object width) {
        // Non-Float values, including other Number types, throw ClassCastException here.
        this.builder.setWidth((Float) width);
    }
}
