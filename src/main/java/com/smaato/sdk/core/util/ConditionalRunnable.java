/*
 * Runnable wrapper that defers a call to Threads.runConditionally with a stored task and a shared
 * flag, so the flag is consulted at run time, not at construction.
 */
package com.smaato.sdk.core.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConditionalRunnable implements Runnable {

    /**
     * May be null; it is passed to Threads unchanged.
     */
    public final Runnable runnable;

    @NonNull
    public final AtomicBoolean flag;

    public ConditionalRunnable(@Nullable Runnable runnable, @NonNull AtomicBoolean flag) {
        this.runnable = runnable;
        this.flag = flag;
    }

    @Override
    public final void run() {
        Threads.runConditionally(runnable, flag);
    }
}
