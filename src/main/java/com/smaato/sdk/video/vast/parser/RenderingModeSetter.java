/*
 * Routes each received rendering mode string unchanged to setRenderingMode on the
 * Companion.Builder bound at construction, letting a parser set it through a plain string
 * callback.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class RenderingModeSetter implements Consumer<String> {
    public final Companion.Builder target;

    public RenderingModeSetter(final Companion.Builder target) {
        this.target = target;
    }

    @Override
    public void accept(final String renderingMode) {
        target.setRenderingMode(renderingMode);
    }
}
