/*
 * Stateless singleton flow function that casts a caught Throwable and turns it into the link
 * handler's failure result.
 */
package com.smaato.sdk.ad;

import com.smaato.sdk.flow.Function1;

public final class LinkErrorMapper implements Function1 {

    public static final LinkErrorMapper INSTANCE = new LinkErrorMapper();

    private LinkErrorMapper() {
    }

    @Override
    public Object apply(Object input) throws Throwable {
        return LinkHandlerImpl.catchErrorToFail((Throwable) input);
    }
}
