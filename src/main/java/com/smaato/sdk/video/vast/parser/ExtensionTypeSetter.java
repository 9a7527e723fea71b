/*
 * Passes each received type string unchanged to setType on the Extension.Builder bound at
 * construction, so a parser can fill it through a callback.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Extension;

public final class ExtensionTypeSetter implements Consumer<String> {

    public final Extension.Builder target;

    public ExtensionTypeSetter(final Extension.Builder target) {
        this.target = target;
    }

    @Override
    public void accept(final String type) {
        target.setType(type);
    }
}
