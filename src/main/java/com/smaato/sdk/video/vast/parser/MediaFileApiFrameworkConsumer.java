/*
 * Adapts a MediaFile.Builder to the Consumer interface, handing each received api framework string
 * unchanged to the builder's setApiFramework method, with no checks.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MediaFileApiFrameworkConsumer implements Consumer<String> {
    public final MediaFile.Builder builder;

    public MediaFileApiFrameworkConsumer(MediaFile.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(String apiFramework) {
        builder.setApiFramework(apiFramework);
    }
}
