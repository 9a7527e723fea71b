/*
 * Stateless shared mapper that turns a throwable from the flow into an error result through the
 * static RichMediaAdFlow.createErrorResult.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.flow.Function1;

public final class ThrowableToErrorFunction implements Function1 {
    public static final ThrowableToErrorFunction INSTANCE = new ThrowableToErrorFunction();

    private ThrowableToErrorFunction() {
    }

    @Override
    public final Object apply(Object item) throws Throwable {
        return RichMediaAdFlow.createErrorResult((Throwable) item);
    }
}
