/*
 * Lets a parser hand an ad system's version string straight to setVersion on the AdSystem.Builder
 * fixed at construction, through a generic string callback.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.AdSystem;

public final class AdSystemVersionSetter implements Consumer<String> {

    public final AdSystem.Builder target;

    public AdSystemVersionSetter(final AdSystem.Builder target) {
        this.target = target;
    }

    @Override
    public void accept(final String version) {
        target.setVersion(version);
    }
}
