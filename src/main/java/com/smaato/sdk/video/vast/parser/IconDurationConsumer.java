/*
 * Sets the Icon.Builder's duration from the received value, kept as a String; no conversion to a
 * time value happens in this class.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconDurationConsumer implements Consumer {

    public final Icon.Builder builder;

    public IconDurationConsumer(Icon.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object duration) {
        builder.setDuration((String) duration);
    }
}
