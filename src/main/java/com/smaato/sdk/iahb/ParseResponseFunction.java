/*
 * Stateless shared Function1 that maps a ResponseData to the result of
 * InAppBiddingHelper.parseResponse.
 */
package com.smaato.sdk.iahb;

import com.smaato.sdk.flow.Function1;

public final class ParseResponseFunction implements Function1 {
    public static final ParseResponseFunction INSTANCE = new ParseResponseFunction();

    private ParseResponseFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        // Any other input type fails the cast with ClassCastException.
        return InAppBiddingHelper.parseResponse((ResponseData) obj);
    }
}
