/*
 * Stores each received Boolean as the maintain-aspect-ratio flag on the MediaFile builder held
 * since construction, so a parsed attribute lands on that builder.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MaintainAspectRatioConsumer implements Consumer<Boolean> {
    public final MediaFile.Builder mediaFileBuilder;

    public MaintainAspectRatioConsumer(MediaFile.Builder mediaFileBuilder) {
        super();
        this.mediaFileBuilder = mediaFileBuilder;
    }

    @Override
    public final void accept(Boolean aBoolean) {
        mediaFileBuilder.setMaintainAspectRatio(aBoolean);
    }
}
