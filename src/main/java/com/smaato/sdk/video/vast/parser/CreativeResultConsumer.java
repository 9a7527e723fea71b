package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;

import java.util.List;

/**
 * Routes one ParseResult into CreativeParser.access$6100, together with the creative builder and
 * list captured at construction.
 */
public final class CreativeResultConsumer implements NonNullConsumer {
    /**
     * The Creative Builder.
     */
    public final Creative.Builder creativeBuilder;
    /**
     * The list of elements.
     */
    public final List creativeList;

    /**
     * Instantiates a new Creative Result consumer.
     *
     * @param builder The creative builder
     * @param list    The list
     */
    public CreativeResultConsumer(Creative.Builder builder, List list) {
        this.creativeBuilder = builder;
        this.creativeList = list;
    }

    /**
     * Hands the parse result over to {@link CreativeParser}.
     *
     * @param param the parse result
     */
    @Override
    public final void accept(final Object param) {
        // Anything other than a ParseResult fails with ClassCastException before the parser is
        // reached.
        CreativeParser.access$6100(creativeBuilder, creativeList, (ParseResult)param);
    }
}
