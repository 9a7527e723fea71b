/*
 * Dialog button listener that hands the held dismiss listener, the dialog and the clicked button
 * code to the static helper BaseActivity.access$5600.
 */
package com.zalvatra.anzenbokusu.base;

import android.content.DialogInterface;

public final class ClickListenerWithListener implements DialogInterface.OnClickListener {
    public final DialogInterface.OnDismissListener listener;

    public ClickListenerWithListener(DialogInterface.OnDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseActivity.access$5600(this.listener, dialog, which);
    }
}
