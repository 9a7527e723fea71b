/*
 * Implements NonNullConsumer to pass each received ParseResult, together with an Icon.Builder and
 * a results list captured at construction, to IconParser.access$5600.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Icon;

import java.util.List;

public final class IconResultListConsumer implements NonNullConsumer {
    public final Icon.Builder builder;
    /**
     * The list is kept as the same reference the creator supplied, so every accept call shares it
     * with that creator.
     */
    public final List results;

    public IconResultListConsumer(Icon.Builder builder, List results) {
        this.builder = builder;
        this.results = results;
    }

    @Override
    public final void accept(Object result) {
        // Anything other than a ParseResult throws ClassCastException here.
        IconParser.access$5600(this.builder, this.results, (ParseResult) result);
    }
}
