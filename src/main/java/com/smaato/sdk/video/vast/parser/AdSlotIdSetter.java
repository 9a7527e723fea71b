/*
 * Forwards each string it receives to setAdSlotID on the Companion.Builder fixed at construction,
 * so a parser can fill that field through a plain callback.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class AdSlotIdSetter implements Consumer<String> {
    public final Companion.Builder target;

    public AdSlotIdSetter(final Companion.Builder target) {
        this.target = target;
    }

    @Override
    public void accept(final String adSlotId) {
        target.setAdSlotID(adSlotId);
    }
}
