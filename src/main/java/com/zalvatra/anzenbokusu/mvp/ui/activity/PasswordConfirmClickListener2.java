/*
 * Captures the password field, confirm dialog, two lists and a flag when the dialog is built, then
 * on a click hands them, with the clicked view, to the activity's create-folder confirm method.
 * All references are fixed at construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import unnamed.MessageDialog;

/**
 * {@link BaseSafeBoxActivity#checkPasswordAndConfirm(TextInputEditText, MessageDialog, List, boolean, List, View)}
 * 的点击包装
 */
public final class PasswordConfirmClickListener2 implements View.OnClickListener {
    public final BaseSafeBoxActivity activity;
    /**
     * The input field itself is held rather than its text, so the text current at click time is
     * what the activity can read.
     */
    public final TextInputEditText passwordInput;
    public final MessageDialog confirm;
    public final List entries;
    public final boolean flag;
    public final List dialogCallback;

    public PasswordConfirmClickListener2(BaseSafeBoxActivity activity,
                                   TextInputEditText passwordInput,
                                   MessageDialog confirm,
                                   List entries,
                                   boolean flag,
                                   List dialogCallback) {
        this.activity = activity;
        this.passwordInput = passwordInput;
        this.confirm = confirm;
        this.entries = entries;
        this.flag = flag;
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void onClick(View view) {
        // Arguments go in the order the activity method takes them, with the clicked view last.
        activity.onCreateFolderConfirm(passwordInput, confirm, entries, flag, dialogCallback, view);
    }
}
