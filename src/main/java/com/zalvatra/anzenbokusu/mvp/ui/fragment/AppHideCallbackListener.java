/*
 * Adapts AppHideFragment to the CallbackResult listener interface, forwarding each received result
 * to the fragment's onCallbackResult without inspecting or changing it.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import unnamed.CallbackResult;

public final class AppHideCallbackListener implements CallbackResult.OnResultListener {
    public final AppHideFragment fragment;

    public AppHideCallbackListener(AppHideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCallbackReceived(CallbackResult result) {
        fragment.onCallbackResult(result);
    }
}
