/*
 * Dismiss listener that, when a dialog is dismissed, passes the held dismiss listener and that
 * dialog to the static helper BaseActivity.access$5900.
 */
package com.zalvatra.anzenbokusu.base;

import android.content.DialogInterface;

public final class DismissListenerForwarder implements DialogInterface.OnDismissListener {
    public final DialogInterface.OnDismissListener listener;

    public DismissListenerForwarder(DialogInterface.OnDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        BaseActivity.access$5900(this.listener, dialog);
    }
}
