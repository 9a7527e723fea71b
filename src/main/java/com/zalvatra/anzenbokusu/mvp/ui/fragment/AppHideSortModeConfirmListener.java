/*
 * Routes confirmation popup item clicks to AppHideSortModeFragment.onConfirmPopupItemSelected,
 * keeping the popup view and clicked position as given.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class AppHideSortModeConfirmListener implements MessageDialog.OnPopupItemClickListener {
    public final AppHideSortModeFragment fragment;

    public AppHideSortModeConfirmListener(AppHideSortModeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Separate from AppHideSortModePopupListener, which calls onPopupItemSelected, so the fragment
     * can tell confirmation choices apart by handler.
     */
    @Override
    public final void onPopupItemClick(BasePopupView v, int position) {
        fragment.onConfirmPopupItemSelected(v, position);
    }
}
