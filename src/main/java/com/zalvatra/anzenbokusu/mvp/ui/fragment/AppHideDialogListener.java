/*
 * Forwards MessageDialog item clicks to AppHideFragment.onDialogItemClick with the popup and the
 * clicked position; unlike the delete and password listeners, it carries no HideApp.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class AppHideDialogListener implements MessageDialog.OnPopupItemClickListener {

    public final AppHideFragment fragment;

    public AppHideDialogListener(AppHideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int position) {
        fragment.onDialogItemClick(basePopupView, position);
    }
}
