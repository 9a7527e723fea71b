/*
 * Implements NonNullConsumer so that each ParseResult it receives is passed, together with a
 * Companion.Builder and a list captured at construction, to CompanionParser.access$5400.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class CompanionParseResultConsumer implements NonNullConsumer {
    public final Companion.Builder builder;
    /**
     * Both fields keep the references handed to the constructor, so every accept call works on the
     * same builder and list.
     */
    public final List list;

    public CompanionParseResultConsumer(Companion.Builder builder, List list) {
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object result) {
        // The value is cast to ParseResult; anything else throws ClassCastException.
        CompanionParser.access$5400(this.builder, this.list, (ParseResult) result);
    }
}
