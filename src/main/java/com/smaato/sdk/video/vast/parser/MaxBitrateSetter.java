/*
 * Hands each Integer bitrate the callback receives to setMaxBitrate on the MediaFile.Builder bound
 * at construction, so the text has already become a number before this step.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MaxBitrateSetter implements Consumer<Integer> {
    public final MediaFile.Builder target;

    public MaxBitrateSetter(final MediaFile.Builder target) {
        this.target = target;
    }

    @Override
    public void accept(final Integer maxBitrate) {
        target.setMaxBitrate(maxBitrate);
    }
}
