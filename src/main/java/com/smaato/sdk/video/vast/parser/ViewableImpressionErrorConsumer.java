/*
 * Binds a list at construction and passes it, together with each accepted Exception, to
 * ViewableImpressionParser.onError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ViewableImpressionErrorConsumer implements Consumer<Exception> {
    public final List list;

    public ViewableImpressionErrorConsumer(List list) {
        this.list = list;
    }

    @Override
    public final void accept(Exception exception) {
        ViewableImpressionParser.onError(list, exception);
    }
}
