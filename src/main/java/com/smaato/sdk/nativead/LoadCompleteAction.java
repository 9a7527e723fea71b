/*
 * No-argument callback that signals completion by calling onComplete on the NativeAdLoadCallback
 * it was built with.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Action0;

public final class LoadCompleteAction implements Action0 {
    public final NativeAdLoadCallback callback;

    public LoadCompleteAction(NativeAdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void invoke() {
        callback.onComplete();
    }
}
