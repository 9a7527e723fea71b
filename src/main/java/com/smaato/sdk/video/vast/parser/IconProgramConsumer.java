/*
 * Sets each received string as the program on the Icon builder held since construction, so a
 * parsed attribute value lands in that builder.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconProgramConsumer implements Consumer<String> {
    public final Icon.Builder iconBuilder;

    public IconProgramConsumer(Icon.Builder iconBuilder) {
        super();
        this.iconBuilder = iconBuilder;
    }

    @Override
    public final void accept(String s) {
        iconBuilder.setProgram(s);
    }
}
