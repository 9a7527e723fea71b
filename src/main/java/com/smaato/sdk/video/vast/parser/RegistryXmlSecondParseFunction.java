/*
 * Stateless singleton CheckedFunction that casts its input to String and returns
 * RegistryXmlParser.parse of it, letting any exception from parsing pass to the caller.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.CheckedFunction;

public final class RegistryXmlSecondParseFunction implements CheckedFunction {
    public static final RegistryXmlSecondParseFunction INSTANCE = new RegistryXmlSecondParseFunction();

    private RegistryXmlSecondParseFunction() {
    }

    @Override
    public final Object apply(Object xml) throws Exception {
        return RegistryXmlParser.parse((String) xml);
    }
}
