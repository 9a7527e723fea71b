/*
 * Lets a MediaFile.Builder receive a parsed Integer file size through the Consumer interface by
 * forwarding the value unchanged to its setFileSize method.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class FileSizeConsumer implements Consumer<Integer> {
    public final MediaFile.Builder builder;

    public FileSizeConsumer(MediaFile.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Integer fileSize) {
        builder.setFileSize(fileSize);
    }
}
