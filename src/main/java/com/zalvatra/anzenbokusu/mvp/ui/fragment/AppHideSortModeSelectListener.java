/*
 * Hands MessageDialog item clicks to AppHideSortModeFragment.onSortModeSelected, passing the popup
 * and the clicked item position through unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class AppHideSortModeSelectListener implements MessageDialog.OnPopupItemClickListener {

    public final AppHideSortModeFragment fragment;

    public AppHideSortModeSelectListener(AppHideSortModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int position) {
        fragment.onSortModeSelected(basePopupView, position);
    }
}
