/*
 * Handles a click by handing the text field and dialog bound at construction, plus the clicked
 * view, to the account info screen's name-change confirmation.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import unnamed.MessageDialog;

public final class AccountInfoClickListener implements View.OnClickListener {
    public final AccountInfoActivity activity;
    public final TextInputEditText text;
    public final MessageDialog dialog;

    public AccountInfoClickListener(AccountInfoActivity activity, TextInputEditText text, MessageDialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The field and dialog are fixed at construction, so each click passes the same instances
        // along with whichever view was clicked.
        activity.onChangeNameConfirm(text, dialog, view);
    }
}
