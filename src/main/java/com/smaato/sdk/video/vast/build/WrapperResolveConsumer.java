/*
 * Carries the state of one wrapper resolution step into a parse callback: when a ParseResult
 * arrives, accept forwards it to the resolver's onWrapperParseResult with the logger, API context,
 * parent WrapperContainer, depth, downstream consumer and VastTree captured at construction. These
 * values are fixed per instance, so a call at another depth or for another container needs a new
 * instance.
 */
package com.smaato.sdk.video.vast.build;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.parser.ParseResult;

public final class WrapperResolveConsumer implements NonNullConsumer {

    public final WrapperResolver resolver;
    public final Logger logger;
    public final SomaApiContext context;
    public final WrapperContainer parentContainer;
    public final int depth;
    public final NonNullConsumer consumer;
    public final VastTree tree;

    public WrapperResolveConsumer(WrapperResolver resolver,
                                  Logger logger,
                                  SomaApiContext context,
                                  WrapperContainer parentContainer,
                                  int depth,
                                  NonNullConsumer consumer,
                                  VastTree tree) {
        this.resolver = resolver;
        this.logger = logger;
        this.context = context;
        this.parentContainer = parentContainer;
        this.depth = depth;
        this.consumer = consumer;
        this.tree = tree;
    }

    @Override
    public final void accept(Object value) {
        // The value is cast to ParseResult, so any other type fails with a ClassCastException
        // before the resolver is reached.
        this.resolver.onWrapperParseResult(this.logger, this.context, this.parentContainer, this.depth, this.consumer, this.tree, (ParseResult) value);
    }
}
