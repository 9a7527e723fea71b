/*
 * Callback that casts each received value to String and stores it through setYPosition on the Icon
 * builder captured at construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconYPositionConsumer implements Consumer {
    public final Icon.Builder builder;

    public IconYPositionConsumer(Icon.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        this.builder.setYPosition((String) obj);
    }
}
