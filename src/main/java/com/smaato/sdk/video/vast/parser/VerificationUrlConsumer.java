/*
 * Callback that hands each received String to VerificationParser.onVerificationUrl together with
 * the RegistryXmlParser, list, list2 and Verification builder captured at construction, in that
 * same order. All four fields are final, so one instance always works on the same parser, lists
 * and builder; a non-String value fails the cast before the call.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.List;

public final class VerificationUrlConsumer implements Consumer {
    public final RegistryXmlParser registryXmlParser;

    public final List list;

    public final List list2;

    public final Verification.Builder builder;

    public VerificationUrlConsumer(RegistryXmlParser registryXmlParser, List list, List list2, Verification.Builder builder) {
        this.registryXmlParser = registryXmlParser;
        this.list = list;
        this.list2 = list2;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        VerificationParser.onVerificationUrl(this.registryXmlParser, this.list, this.list2, this.builder, (String) obj);
    }
}
