/*
 * Shared stateless Consumer that takes any value and discards it through
 * FunctionUtils.ignoreValue; the private constructor leaves INSTANCE as the way to get one.
 */
package com.smaato.sdk.core.util.fi;

public final class FunctionConsumer implements Consumer<Object> {

    public static final FunctionConsumer INSTANCE = new FunctionConsumer();

    private FunctionConsumer() {
    }

    @Override
    public void accept(Object t) {
        FunctionUtils.ignoreValue(t);
    }
}
