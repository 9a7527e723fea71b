/*
 * Binds a text input and a message dialog to a click. When pressed, the activity's confirm method
 * receives the input, the dialog and the clicked view, so it can read the entered value alongside
 * that dialog.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import unnamed.MessageDialog;

public final class PasswordConfirmClickListener implements View.OnClickListener {
    public final HideAppIconActivity activity;
    public final TextInputEditText input;
    public final MessageDialog dialog;

    public PasswordConfirmClickListener(HideAppIconActivity activity, TextInputEditText input, MessageDialog dialog) {
        this.activity = activity;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.onOpenNumberConfirmed(this.input, this.dialog, v);
    }
}
