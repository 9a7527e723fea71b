/*
 * Forwards each received value to the wrapped MediaFile.Builder as its scalable flag, after
 * casting it to Boolean.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileScalableConsumer implements Consumer {
    public final MediaFile.Builder builder;

    public MediaFileScalableConsumer(MediaFile.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object scalable) {
        // Only a Boolean passes this cast; a String such as "true" throws ClassCastException
        // rather than being parsed.
        this.builder.setScalable((Boolean) scalable);
    }
}
