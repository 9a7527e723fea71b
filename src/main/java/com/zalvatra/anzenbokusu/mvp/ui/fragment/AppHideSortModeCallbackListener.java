/*
 * Adapts AppHideSortModeFragment to the CallbackResult listener interface, handing every received
 * result to its onCallbackResult.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import unnamed.CallbackResult;

public final class AppHideSortModeCallbackListener implements CallbackResult.OnResultListener {
    public final AppHideSortModeFragment fragment;

    public AppHideSortModeCallbackListener(AppHideSortModeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * No filtering happens here, so every result, whatever its content, reaches the fragment.
     */
    @Override
    public final void onCallbackReceived(CallbackResult result) {
        fragment.onCallbackResult(result);
    }
}
