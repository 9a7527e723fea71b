/*
 * Shared stateless function that extracts the parameter name from a parsed URL query pair through
 * TextUtils.getParamName, for places that expect a Function over such pairs.
 */
package com.smaato.sdk.core.util;

import android.net.UrlQuerySanitizer;

import com.smaato.sdk.core.util.fi.Function;

public final class UrlParamNameFunction implements Function<UrlQuerySanitizer.ParameterValuePair, String> {

    public static final UrlParamNameFunction INSTANCE = new UrlParamNameFunction();

    private UrlParamNameFunction() {
    }

    @Override
    public final String apply(UrlQuerySanitizer.ParameterValuePair parameterValuePair) {
        return TextUtils.getParamName(parameterValuePair);
    }
}
