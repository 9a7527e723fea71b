/*
 * Implements NonNullConsumer rather than Consumer, receiving a ParseResult and passing it, with
 * the Extension.Builder and list captured at construction, to ExtensionParser.addResult.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Extension;

import java.util.List;

public final class ExtensionResultConsumer implements NonNullConsumer {

    public final Extension.Builder builder;
    public final List list;

    public ExtensionResultConsumer(Extension.Builder builder, List list) {
        this.builder = builder;
        this.list = list;
    }

    @Override
    public final void accept(Object uri) {
        ExtensionParser.addResult(builder, list, (ParseResult) uri);
    }
}
