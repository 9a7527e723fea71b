/*
 * Receives a VastResult and hands it to the resolver's onWrapperVastResult together with the
 * captured consumer, VastTree and parent WrapperContainer, which keeps that context available to
 * the callback, since the consumer interface passes only the value.
 */
package com.smaato.sdk.video.vast.build;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VastTree;

public final class VastResultHandler implements NonNullConsumer {

    public final WrapperResolver resolver;
    public final NonNullConsumer consumer;
    public final VastTree tree;
    public final WrapperContainer parentContainer;

    public VastResultHandler(WrapperResolver resolver,
                             NonNullConsumer consumer,
                             VastTree tree,
                             WrapperContainer parentContainer) {
        this.resolver = resolver;
        this.consumer = consumer;
        this.tree = tree;
        this.parentContainer = parentContainer;
    }

    @Override
    public final void accept(Object value) {
        this.resolver.onWrapperVastResult(this.consumer, this.tree, this.parentContainer, (VastResult) value);
    }
}
