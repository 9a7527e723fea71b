/*
 * Callback that casts each received value to String and stores it through setXPosition on the Icon
 * builder captured at construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconXPositionConsumer implements Consumer {
    public final Icon.Builder builder;

    public IconXPositionConsumer(Icon.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        this.builder.setXPosition((String) obj);
    }
}
