/*
 * ErrorListener that forwards every error it receives to the MraidInteractor.Callback given at
 * construction.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class CallbackErrorListener implements ErrorListener {

    public final MraidInteractor.Callback callback;

    public CallbackErrorListener(MraidInteractor.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(String str, String str2) {
        // Both strings are passed to processError in the order they arrived, with no checks for
        // null or empty values.
        callback.processError(str, str2);
    }
}
