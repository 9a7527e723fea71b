/*
 * Bridges a parse callback to VastTreeBuilder: each ParseResult received is passed to the
 * builder's onParseResult together with the next consumer, logger and API context captured at
 * construction. Since accept casts without checking, a value of any other type causes a
 * ClassCastException.
 */
package com.smaato.sdk.video.vast.build;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;

public final class VastTreeBuilderConsumer implements NonNullConsumer {

    public final VastTreeBuilder builder;
    public final NonNullConsumer nextConsumer;
    public final Logger logger;
    public final SomaApiContext context;

    public VastTreeBuilderConsumer(VastTreeBuilder builder,
                                   NonNullConsumer nextConsumer,
                                   Logger logger,
                                   SomaApiContext context) {
        this.builder = builder;
        this.nextConsumer = nextConsumer;
        this.logger = logger;
        this.context = context;
    }

    @Override
    public final void accept(Object value) {
        this.builder.onParseResult(this.nextConsumer, this.logger, this.context, (ParseResult) value);
    }
}
