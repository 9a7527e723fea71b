/*
 * Binds a click to onRenameConfirmed on DecryptFileActivity, supplying the text field and
 * MessageDialog captured at construction together with the clicked view.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import unnamed.MessageDialog;

public final class DecryptFilePasswordClickListener implements View.OnClickListener {
    public final DecryptFileActivity activity;

    /**
     * The field and dialog are final and set once, so this listener always acts on the same input
     * field and dialog it was built with.
     */
    public final TextInputEditText text;

    public final MessageDialog dialog;

    public DecryptFilePasswordClickListener(DecryptFileActivity activity, TextInputEditText text, MessageDialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.onRenameConfirmed(text, dialog, v);
    }
}
