/*
 * Adapts a Closeable to a CheckedRunnable: running it closes the resource, and an IOException from
 * close propagates to the caller.
 */
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.CheckedRunnable;

import java.io.Closeable;
import java.io.IOException;

public final class CloseableRunnable implements CheckedRunnable {
    public final Closeable closeable;

    public CloseableRunnable(Closeable closeable) {
        this.closeable = closeable;
    }

    @Override
    public final void run() throws IOException {
        closeable.close();
    }
}
