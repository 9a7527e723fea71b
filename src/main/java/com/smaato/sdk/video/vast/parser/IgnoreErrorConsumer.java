/*
 * Shared, stateless error sink whose accept casts the value to ParseError and passes it to
 * AdvertiserXmlParser.ignoreIdError, which does nothing.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class IgnoreErrorConsumer implements Consumer {

    public static final IgnoreErrorConsumer IGNORE_ERRORS = new IgnoreErrorConsumer();

    /**
     * The private constructor keeps IGNORE_ERRORS as the only instance.
     */
    private IgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Object e) {
        AdvertiserXmlParser.ignoreIdError((ParseError) e);
    }
}
