/*
 * Adapts an IconClicks.Builder to the Consumer interface, so each received click-through string
 * goes unchanged to the builder's setIconClickThrough method, with no checks.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.IconClicks;

public final class IconClickThroughConsumer implements Consumer<String> {
    public final IconClicks.Builder builder;

    public IconClickThroughConsumer(IconClicks.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(String clickThrough) {
        builder.setIconClickThrough(clickThrough);
    }
}
