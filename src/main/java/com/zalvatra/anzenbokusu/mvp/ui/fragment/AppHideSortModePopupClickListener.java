/*
 * Lets a MessageDialog popup report a chosen item to AppHideSortModeFragment.onPopupItemClick,
 * forwarding the popup view and item index as received. It keeps no state besides the fragment
 * reference.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class AppHideSortModePopupClickListener implements MessageDialog.OnPopupItemClickListener {
    public final AppHideSortModeFragment fragment;

    public AppHideSortModePopupClickListener(AppHideSortModeFragment appHideSortModeFragment) {
        this.fragment = appHideSortModeFragment;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        this.fragment.onPopupItemClick(basePopupView, i);
    }
}
