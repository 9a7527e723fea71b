/*
 * Forwards each skip offset string, kept as raw text and not converted to a time here, to
 * setSkipOffset on the Linear.Builder bound at construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Linear;

public final class SkipOffsetSetter implements Consumer<String> {
    public final Linear.Builder target;

    public SkipOffsetSetter(final Linear.Builder target) {
        this.target = target;
    }

    @Override
    public void accept(final String skipOffset) {
        target.setSkipOffset(skipOffset);
    }
}
