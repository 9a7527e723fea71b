/*
 * Stateless shared mapper that turns a Runnable input into a Flow through Flow.fromRunnable; the
 * private constructor leaves the static instance as the only one.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;

public final class FromRunnableMapper implements Function1 {

    public static final FromRunnableMapper instance = new FromRunnableMapper();

    private FromRunnableMapper() {
    }

    @Override
    public final Object apply(Object input) {
        return Flow.fromRunnable((Runnable) input);
    }
}
