/*
 * Sets the Icon.Builder's pixel ratio from the received value, which must already be a Float
 * because it is cast rather than parsed.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconPxRatioConsumer implements Consumer {

    public final Icon.Builder builder;

    public IconPxRatioConsumer(Icon.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object ratio) {
        builder.setPxRatio((Float) ratio);
    }
}
