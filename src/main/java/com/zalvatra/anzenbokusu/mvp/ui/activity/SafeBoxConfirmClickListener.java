/*
 * A click listener that bundles an input field, the SafeBox being acted on and its MessageDialog.
 * On a click, SafeBoxActivity.onSafeBoxConfirm receives all three together with the clicked view.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;

import unnamed.MessageDialog;

/**
 * Forwards the confirm click with the input field, safe box and dialog to {@link SafeBoxActivity}.
 */
public final class SafeBoxConfirmClickListener implements View.OnClickListener {
    public final SafeBoxActivity activity;
    public final TextInputEditText inputField;
    public final SafeBox safeBox;
    public final MessageDialog dialog;

    /**
     * The field itself is stored, not its text, so the handler sees whatever the input holds at
     * click time rather than at construction.
     */
    public SafeBoxConfirmClickListener(SafeBoxActivity activity, TextInputEditText inputField, SafeBox safeBox, MessageDialog dialog) {
        this.activity = activity;
        this.inputField = inputField;
        this.safeBox = safeBox;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.onSafeBoxConfirm(inputField, safeBox, dialog, v);
    }
}
