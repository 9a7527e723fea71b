/*
 * Routes MessageDialog popup item clicks to the fragment's onPopupItemSelected, passing the popup
 * view and clicked position unchanged so the fragment decides what each position means.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class AppHidePopupListener2 implements MessageDialog.OnPopupItemClickListener {
    public final AppHideFragment fragment;

    public AppHidePopupListener2(AppHideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int position) {
        fragment.onPopupItemSelected(popupView, position);
    }
}
