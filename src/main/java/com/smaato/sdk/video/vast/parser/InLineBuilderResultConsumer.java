package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;

import java.util.List;

/**
 * Routes one ParseResult to InLineParser.access$7500 with the InLine builder and list captured at
 * construction. Both are shared with the caller.
 */
public final class InLineBuilderResultConsumer implements NonNullConsumer {
    /**
     * The InLine Builder.
     */
    public final InLine.Builder builder;
    /**
     * The list of InLine Builder.
     */
    public final List resultList;

    /**
     * Instantiates a new InLine Builder Result consumer.
     *
     * @param builder the InLine Builder
     * @param list    the list of InLine Builder
     */
    public InLineBuilderResultConsumer(InLine.Builder builder, List list) {
        this.builder = builder;
        this.resultList = list;
    }

    /**
     * Hands the parse result over to {@link InLineParser}.
     *
     * @param param the parse result
     */
    @Override
    public final void accept(final Object param) {
        // Non-ParseResult arguments throw ClassCastException.
        InLineParser.access$7500(builder, resultList, (ParseResult) param);
    }
}
