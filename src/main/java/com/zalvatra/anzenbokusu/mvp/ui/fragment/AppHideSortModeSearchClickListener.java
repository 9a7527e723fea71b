/*
 * Binds a click to the fragment's onFindConfirm, together with a TextInputEditText and a
 * MessageDialog captured at construction. This way the handler gets that exact input field and
 * dialog along with the clicked view.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import unnamed.MessageDialog;

public final class AppHideSortModeSearchClickListener implements View.OnClickListener {
    public final AppHideSortModeFragment fragment;
    public final TextInputEditText editText;
    public final MessageDialog dialog;

    /**
     * The fields are final, so the listener stays tied to the field and dialog passed here;
     * another dialog needs a new instance.
     */
    public AppHideSortModeSearchClickListener(AppHideSortModeFragment appHideSortModeFragment, TextInputEditText textInputEditText, MessageDialog messageDialog) {
        this.fragment = appHideSortModeFragment;
        this.editText = textInputEditText;
        this.dialog = messageDialog;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onFindConfirm(this.editText, this.dialog, view);
    }
}
