/*
 * Click listener for the security-answer dialog: it holds the answer input and the dialog
 * containing it, and on a click passes both, with the clicked view, to onSecurityAnswerSubmit.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import unnamed.MessageDialog;

public final class SecurityAnswerClickListener implements View.OnClickListener {
    public final BasePasswordActivityN activity;
    /**
     * The widget itself is stored, not its text, so whatever was typed up to the click is
     * available to the activity.
     */
    public final TextInputEditText answerInput;
    public final MessageDialog dialog;

    public SecurityAnswerClickListener(BasePasswordActivityN basePasswordActivityN, TextInputEditText textInputEditText, MessageDialog messageDialog) {
        this.activity = basePasswordActivityN;
        this.answerInput = textInputEditText;
        this.dialog = messageDialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onSecurityAnswerSubmit(this.answerInput, this.dialog, view);
    }
}
