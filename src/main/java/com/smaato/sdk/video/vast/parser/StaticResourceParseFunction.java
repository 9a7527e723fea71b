/*
 * Stateless singleton CheckedFunction that casts the input to String, throwing ClassCastException
 * for any other type, and returns StaticResourceParser.parse of it.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.CheckedFunction;

public final class StaticResourceParseFunction implements CheckedFunction {
    public static final StaticResourceParseFunction INSTANCE = new StaticResourceParseFunction();

    private StaticResourceParseFunction() {
    }

    @Override
    public final Object apply(Object xml) throws Exception {
        return StaticResourceParser.parse((String) xml);
    }
}
