/*
 * Stateless shared mapper that turns a throwable into a load error result through
 * RichMediaAdFlow.createLoadErrorResult, the load counterpart of ThrowableToErrorFunction.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.flow.Function1;

public final class ThrowableToLoadErrorFunction implements Function1 {
    public static final ThrowableToLoadErrorFunction INSTANCE = new ThrowableToLoadErrorFunction();

    private ThrowableToLoadErrorFunction() {
    }

    @Override
    public final Object apply(Object item) throws Throwable {
        return RichMediaAdFlow.createLoadErrorResult((Throwable) item);
    }
}
