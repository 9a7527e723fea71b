/*
 * Turns a click on a view into a call to onActivateCodeConfirm, giving the activity the text field
 * and dialog captured at construction together with the clicked view.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import unnamed.MessageDialog;

public final class AccountInfoTextClickListener implements View.OnClickListener {
    public final AccountInfoActivity activity;
    public final TextInputEditText editText;
    public final MessageDialog dialog;

    public AccountInfoTextClickListener(AccountInfoActivity accountInfoActivity, TextInputEditText textInputEditText, MessageDialog dialog) {
        this.activity = accountInfoActivity;
        this.editText = textInputEditText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The argument order differs from the constructor: the field comes first, then the dialog,
        // and the clicked view is last.
        this.activity.onActivateCodeConfirm(this.editText, this.dialog, view);
    }
}
