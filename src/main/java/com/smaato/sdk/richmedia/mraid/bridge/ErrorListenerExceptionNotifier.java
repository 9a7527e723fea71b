/*
 * Holds one MraidException so the ErrorListener can be supplied later: each listener passed to
 * accept goes, with that exception, to the static MraidJsProperties.notifyErrorListeners.
 */
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;

public final class ErrorListenerExceptionNotifier implements Consumer {
    public final MraidException exception;

    public ErrorListenerExceptionNotifier(MraidException exception) {
        this.exception = exception;
    }

    @Override
    public final void accept(Object listener) {
        MraidJsProperties.notifyErrorListeners(this.exception, (ErrorListener) listener);
    }
}
