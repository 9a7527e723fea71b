/*
 * Adapts a dialog key listener to ExpandHelper.handleKey. It supplies the expand callback and the
 * ClosableView that were captured when ExpandHelper.expand set it on the dialog.
 */
package com.smaato.sdk.richmedia.widget;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ExpandKeyListener implements DialogInterface.OnKeyListener {

    public final ExpandHelper helper;
    public final ExpandHelper.ExpandCallback callback;
    public final ClosableView view;

    public ExpandKeyListener(ExpandHelper helper,
                      ExpandHelper.ExpandCallback callback,
                      ClosableView view) {
        this.helper = helper;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final boolean onKey(DialogInterface dialog,
                               int keyCode,
                               KeyEvent event) {
        // The helper's result is passed through unchanged. That result is false, so the key is not
        // consumed here and the dialog's default key handling still runs.
        return helper.handleKey(callback, view, dialog, keyCode, event);
    }
}
