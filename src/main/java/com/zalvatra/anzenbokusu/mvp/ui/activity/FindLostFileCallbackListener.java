/*
 * MessageDialog dismiss listener that forwards the dismissed dialog to a
 * FindLostFileActivity.Callback given at construction, not to the activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.MessageDialog;

public final class FindLostFileCallbackListener implements MessageDialog.DismissListener {
    public final FindLostFileActivity.Callback callback;

    public FindLostFileCallbackListener(FindLostFileActivity.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(MessageDialog messageDialog) {
        this.callback.onDismissed(messageDialog);
    }
}
