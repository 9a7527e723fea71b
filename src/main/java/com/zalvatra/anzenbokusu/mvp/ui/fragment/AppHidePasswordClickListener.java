/*
 * Click listener that captures an input field and a MessageDialog when it is built, so a click
 * hands both, plus the clicked view, to the fragment's onFindLostAppConfirm. The captured fields
 * are final, so each dialog needs its own listener instance.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import unnamed.MessageDialog;

public final class AppHidePasswordClickListener implements View.OnClickListener {
    public final AppHideFragment fragment;
    public final TextInputEditText editText;
    public final MessageDialog popup;

    public AppHidePasswordClickListener(AppHideFragment fragment, TextInputEditText editText, MessageDialog popup) {
        this.fragment = fragment;
        this.editText = editText;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        fragment.onFindLostAppConfirm(editText, popup, v);
    }
}
