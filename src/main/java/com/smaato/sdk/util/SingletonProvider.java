/*
 * Shared Provider whose get builds a new DelayableSchedulerImpl on every call, so callers never
 * share a scheduler instance through it.
 */
package com.smaato.sdk.util;

import com.smaato.sdk.inject.Provider;

public final class SingletonProvider implements Provider {

    public static final SingletonProvider INSTANCE = new SingletonProvider();

    private SingletonProvider() {
    }

    @Override
    public final Object get() {
        return new DelayableSchedulerImpl();
    }
}
