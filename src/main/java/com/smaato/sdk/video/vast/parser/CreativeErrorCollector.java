/*
 * Forwards each exception to CreativeParser.collectError, along with the errors list captured at
 * construction, so all of them reach one shared list.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class CreativeErrorCollector implements Consumer<Exception> {
    public final List errors;

    public CreativeErrorCollector(List errors) {
        super();
        this.errors = errors;
    }

    @Override
    public final void accept(Exception e) {
        CreativeParser.collectError(errors, e);
    }
}
