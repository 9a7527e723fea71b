/*
 * Shared stateless function that extracts the parameter value from a parsed URL query pair through
 * TextUtils.getParamValue, for places that expect a Function over such pairs.
 */
package com.smaato.sdk.core.util;

import android.net.UrlQuerySanitizer;

import com.smaato.sdk.core.util.fi.Function;

public final class UrlParamValueFunction implements Function<UrlQuerySanitizer.ParameterValuePair, String> {

    public static final UrlParamValueFunction INSTANCE = new UrlParamValueFunction();

    private UrlParamValueFunction() {
    }

    @Override
    public final String apply(UrlQuerySanitizer.ParameterValuePair parameterValuePair) {
        return TextUtils.getParamValue(parameterValuePair);
    }
}
