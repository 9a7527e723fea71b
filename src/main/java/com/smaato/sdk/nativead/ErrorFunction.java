/*
 * A stateless Function1, shared through INSTANCE, that turns a Throwable into a Flow that fails
 * with that Throwable.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;

public final class ErrorFunction implements Function1 {
    public static final ErrorFunction INSTANCE = new ErrorFunction();

    private ErrorFunction() {
    }

    @Override // com.smaato.sdk.flow.Function1
    public final Object apply(Object obj) {
        // An argument of any other type throws ClassCastException.
        final Throwable th = (Throwable) obj;
        return Flow.error(th);
    }
}
