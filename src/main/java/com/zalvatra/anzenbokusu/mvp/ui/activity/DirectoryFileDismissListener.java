/*
 * Turns a DialogInterface dismiss into a call on a
 * DirectoryFileActivity.DirectoryFileDismissCallback, so a callback chosen by the caller decides
 * what happens when the dialog is dismissed.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.DialogInterface;

/**
 * On dismiss listener for DirectoryFileActivity dialog.
 */
public final class DirectoryFileDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Supplied at construction; it receives the dialog that was dismissed.
     */
    public final DirectoryFileActivity.DirectoryFileDismissCallback callback;

    public DirectoryFileDismissListener(DirectoryFileActivity.DirectoryFileDismissCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        callback.onDismissed(dialog);
    }
}
