/*
 * Forwards each offset string it receives, unchanged, to setOffset on the Icon.Builder it holds,
 * letting that builder act as a Consumer.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconOffsetConsumer implements Consumer<String> {
    public final Icon.Builder builder;

    public IconOffsetConsumer(Icon.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(String offset) {
        builder.setOffset(offset);
    }
}
