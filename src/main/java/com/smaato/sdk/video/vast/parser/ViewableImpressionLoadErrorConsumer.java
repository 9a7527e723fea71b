/*
 * Binds a list at construction and routes it, with each accepted Exception, to
 * ViewableImpressionParser.onLoadError rather than the other error handlers.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ViewableImpressionLoadErrorConsumer implements Consumer<Exception> {
    public final List list;

    public ViewableImpressionLoadErrorConsumer(List list) {
        this.list = list;
    }

    @Override
    public final void accept(Exception exception) {
        ViewableImpressionParser.onLoadError(list, exception);
    }
}
