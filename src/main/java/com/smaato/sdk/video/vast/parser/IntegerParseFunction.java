/*
 * A stateless shared function that turns a decimal string into an Integer with Integer.parseInt;
 * for example "42" gives 42, while "4.2" throws NumberFormatException.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.CheckedFunction;

public final class IntegerParseFunction implements CheckedFunction<String, Integer> {
    public static final IntegerParseFunction INSTANCE  = new IntegerParseFunction();

    private IntegerParseFunction() {
        super();
    }

    @Override
    public final Integer apply(String s) {
        return Integer.parseInt(s);
    }
}
