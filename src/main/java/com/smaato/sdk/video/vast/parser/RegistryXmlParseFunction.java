/*
 * Stateless singleton CheckedFunction that casts its input to String and returns
 * RegistryXmlParser.parseBranch of it; a non-String input throws ClassCastException.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.CheckedFunction;

public final class RegistryXmlParseFunction implements CheckedFunction {
    public static final RegistryXmlParseFunction INSTANCE = new RegistryXmlParseFunction();

    private RegistryXmlParseFunction() {
    }

    @Override
    public final Object apply(Object xml) throws Exception {
        return RegistryXmlParser.parseBranch((String) xml);
    }
}
