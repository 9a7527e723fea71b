/*
 * Holds two strings captured at construction and, once given an error Consumer, passes both
 * strings and that consumer to RegistryXmlParser.notifyAttribute, deferring the call until an
 * error consumer is supplied.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class RegistryXmlAttributeConsumer implements Consumer<Consumer<Exception>> {

    public final String firstString;
    public final String secondString;

    public RegistryXmlAttributeConsumer(String firstString, String secondString) {
        this.firstString = firstString;
        this.secondString = secondString;
    }

    @Override
    public final void accept(Consumer<Exception> errorConsumer) {
        RegistryXmlParser.notifyAttribute(firstString, secondString, errorConsumer);
    }
}
