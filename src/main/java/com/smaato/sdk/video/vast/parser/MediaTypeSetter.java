/*
 * Forwards each received media type string unchanged to setMediaType on the MediaFile.Builder
 * bound at construction, so parsing code fills it through a callback.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaTypeSetter implements Consumer<String> {
    public final MediaFile.Builder target;

    public MediaTypeSetter(final MediaFile.Builder target) {
        this.target = target;
    }

    @Override
    public void accept(final String mediaType) {
        target.setMediaType(mediaType);
    }
}
