/*
 * Forwards popup item clicks to AppHideSortModeFragment.onPopupItemSelected with the popup view
 * and position as received.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class AppHideSortModePopupListener implements MessageDialog.OnPopupItemClickListener {
    public final AppHideSortModeFragment fragment;

    public AppHideSortModePopupListener(AppHideSortModeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Counterpart of AppHideSortModeConfirmListener, which calls onConfirmPopupItemSelected
     * instead.
     */
    @Override
    public final void onPopupItemClick(BasePopupView v, int position) {
        fragment.onPopupItemSelected(v, position);
    }
}
