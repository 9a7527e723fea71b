/*
 * Writes each received Integer as the bitrate on the MediaFile builder held since construction, so
 * a numeric parse result feeds that builder directly.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class BitrateConsumer implements Consumer<Integer> {
    public final MediaFile.Builder mediaFileBuilder;

    public BitrateConsumer(MediaFile.Builder mediaFileBuilder) {
        super();
        this.mediaFileBuilder = mediaFileBuilder;
    }

    @Override
    public final void accept(Integer value) {
        mediaFileBuilder.setBitrate(value);
    }
}
