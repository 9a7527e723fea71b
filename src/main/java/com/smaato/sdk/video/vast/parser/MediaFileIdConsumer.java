package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

/**
 * Writes an id string into the MediaFile builder that it shares with its creator.
 */
public final class MediaFileIdConsumer implements Consumer {
    /**
     * The Media File Builder.
     */
    public final MediaFile.Builder mediaFileBuilder;

    /**
     * Instantiates a new Media File ID consumer.
     *
     * @param builder the media file Builder
     */
    public MediaFileIdConsumer(MediaFile.Builder builder) {
        this.mediaFileBuilder = builder;
    }

    /**
     * Sets the given id on the media file builder.
     *
     * @param param the id
     */
    @Override
    public final void accept(final Object param) {
        // A non-String argument throws ClassCastException.
        this.mediaFileBuilder.setId((String)param);
    }
}
