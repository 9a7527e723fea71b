/*
 * Routes each ad title string the callback receives to setAdTitle on the InLine.Builder chosen at
 * construction, so parsing code need not hold the builder.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.InLine;

public final class AdTitleSetter implements Consumer<String> {

    public final InLine.Builder target;

    public AdTitleSetter(final InLine.Builder target) {
        this.target = target;
    }

    @Override
    public void accept(final String adTitle) {
        target.setAdTitle(adTitle);
    }
}
