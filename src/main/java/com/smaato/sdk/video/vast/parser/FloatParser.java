/*
 * Shared stateless parser that turns text into a Float with Float.parseFloat, so "2.5" yields 2.5f
 * and unparsable text throws NumberFormatException.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.CheckedFunction;

public final class FloatParser implements CheckedFunction<String, Float> {

    public static final FloatParser INSTANCE = new FloatParser();

    private FloatParser() {
    }

    @Override
    public Float apply(final String from) {
        return Float.parseFloat(from);
    }
}
