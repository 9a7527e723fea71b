/*
 * Captures a text and an exception at construction, then, when handed an error Consumer, forwards
 * the text, the exception and that consumer to RegistryXmlParser.notifyError.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class RegistryXmlErrorConsumer implements Consumer<Consumer<Exception>> {

    public final String text;
    public final Exception exception;

    public RegistryXmlErrorConsumer(String text, Exception exception) {
        this.text = text;
        this.exception = exception;
    }

    @Override
    public final void accept(Consumer<Exception> errorConsumer) {
        RegistryXmlParser.notifyError(text, exception, errorConsumer);
    }
}
