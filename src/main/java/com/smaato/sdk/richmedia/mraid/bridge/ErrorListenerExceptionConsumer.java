/*
 * Holds one MraidException so the ErrorListener can be supplied later: each listener passed to
 * accept goes, with that exception, to the static MraidJsProperties.notifyErrorListener.
 */
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;

public final class ErrorListenerExceptionConsumer implements Consumer {
    public final MraidException exception;

    public ErrorListenerExceptionConsumer(MraidException exception) {
        this.exception = exception;
    }

    @Override
    public final void accept(Object listener) {
        MraidJsProperties.notifyErrorListener(this.exception, (ErrorListener) listener);
    }
}
