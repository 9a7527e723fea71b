/*
 * Callback that passes each received Float to setHeight on the Icon builder it holds; a value of
 * another type throws ClassCastException.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconHeightConsumer implements Consumer {
    public final Icon.Builder builder;

    public IconHeightConsumer(Icon.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        this.builder.setHeight((Float) obj);
    }
}
