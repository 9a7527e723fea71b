/*
 * Reports to the expand callback, through onExpandShown, when the dialog built by
 * ExpandHelper.expand becomes visible. The listener is attached before show is called, so the
 * first showing is not missed.
 */
package com.smaato.sdk.richmedia.widget;

import android.content.DialogInterface;

public final class ExpandShowListener implements DialogInterface.OnShowListener {

    public final ExpandHelper.ExpandCallback callback;
    public final ClosableView view;

    public ExpandShowListener(ExpandHelper.ExpandCallback callback,
                       ClosableView view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        view.getCloseButton();
        callback.onExpandShown();
    }
}
