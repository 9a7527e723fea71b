/*
 * Stateless function, used through INSTANCE, that casts its input to ParseError and returns
 * whatever WrapperResolver.mapParseError produces for it.
 */
package com.smaato.sdk.video.vast.build;

import com.smaato.sdk.core.util.fi.NullableFunction;
import com.smaato.sdk.video.vast.parser.ParseError;

public final class ParseErrorFunction implements NullableFunction {

    public static final ParseErrorFunction INSTANCE = new ParseErrorFunction();

    private ParseErrorFunction() {

    }

    @Override
    public final Object apply(Object input) {
        return WrapperResolver.mapParseError((ParseError) input);
    }
}
