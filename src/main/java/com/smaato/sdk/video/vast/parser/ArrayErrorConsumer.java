/*
 * Forwards each received value, cast to Exception, to the addError method of the
 * ArrayXmlClassParser instance it was built with, along with the errors list captured at
 * construction; unlike most classes here, the call is on an instance.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ArrayErrorConsumer implements Consumer {

    public final ArrayXmlClassParser arrayParser;
    public final List errors;

    public ArrayErrorConsumer(ArrayXmlClassParser arrayParser, List errors) {
        this.arrayParser = arrayParser;
        this.errors = errors;
    }

    @Override
    public final void accept(Object uri) {
        arrayParser.addError(errors, (Exception) uri);
    }
}
