/*
 * Adapts a MediaFile.Builder to the Consumer interface, handing each received codec string
 * unchanged to the builder's setCodec method, with no conversion or checks.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileCodecConsumer implements Consumer<String> {
    public final MediaFile.Builder builder;

    public MediaFileCodecConsumer(MediaFile.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(String codec) {
        builder.setCodec(codec);
    }
}
