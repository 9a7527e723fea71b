/*
 * Stateless singleton flow function that builds a GET request from a URL string; a non-String
 * input fails the cast.
 */
package com.smaato.sdk.ad;

import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.net.Request;

public final class UrlToRequestMapper implements Function1 {

    public static final UrlToRequestMapper INSTANCE = new UrlToRequestMapper();

    private UrlToRequestMapper() {
    }


    @Override
    public Object apply(Object url) {
        return Request.get((String) url);
    }

}
