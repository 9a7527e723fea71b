/*
 * Casts each received value to String and passes it to setType on the MediaFile builder held since
 * construction; non-String input throws ClassCastException.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileTypeConsumer implements Consumer {
    public final MediaFile.Builder builder;

    public MediaFileTypeConsumer(MediaFile.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        this.builder.setType((String) obj);
    }
}
