/*
 * Consumer that ExpandHelper.dismissDialog hands the open dialog to. It calls back into
 * ExpandHelper.dismiss, which dismisses the dialog and clears the helper's reference to it.
 */
package com.smaato.sdk.richmedia.widget;

import android.app.Dialog;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ExpandDialogConsumer implements Consumer<Dialog> {

    public final ExpandHelper helper;

    public ExpandDialogConsumer(ExpandHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void accept(Dialog dialog) {
        helper.dismiss(dialog);
    }
}
