/*
 * Forwards each received value to the wrapped Icon.Builder as its width, after casting it to
 * Float.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconWidthConsumer implements Consumer {
    public final Icon.Builder builder;

    public IconWidthConsumer(Icon.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object width) {
        // Only a Float is accepted; other numeric types such as Double throw ClassCastException
        // rather than converting.
        this.builder.setWidth((Float) width);
    }
}
