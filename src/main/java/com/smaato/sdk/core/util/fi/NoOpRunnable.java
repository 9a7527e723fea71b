/*
 * Shared Runnable whose run only calls FunctionUtils.doNothing; use INSTANCE, since the
 * constructor is private.
 */
package com.smaato.sdk.core.util.fi;

public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override
    public final void run() {
        FunctionUtils.doNothing();
    }
}
