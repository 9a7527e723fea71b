/*
 * Binds a list at construction so that each Exception it accepts is passed, together with that
 * same list, to StaticResourceParser.onFailure.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class StaticResourceFailureConsumer implements Consumer<Exception> {
    public final List list;

    public StaticResourceFailureConsumer(List list) {
        this.list = list;
    }

    @Override
    public final void accept(Exception exception) {
        StaticResourceParser.onFailure(list, exception);
    }
}
