/*
 * Passes each received URL string as is to setUrl on the MediaFile.Builder bound at construction,
 * letting a parser set the media location through a callback.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaUrlSetter implements Consumer<String> {
    public final MediaFile.Builder target;

    public MediaUrlSetter(final MediaFile.Builder target) {
        this.target = target;
    }

    @Override
    public void accept(final String url) {
        target.setUrl(url);
    }
}
