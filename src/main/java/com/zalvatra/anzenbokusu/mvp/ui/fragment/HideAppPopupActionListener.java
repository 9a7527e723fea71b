/*
 * Ties a MessageDialog popup item click to one HideApp by calling
 * AppHideSortModeFragment.onHideAppActionClick with that app, the popup and the chosen index.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class HideAppPopupActionListener implements MessageDialog.OnPopupItemClickListener {
    public final AppHideSortModeFragment fragment;
    /**
     * The popup callback carries only the view and index, so the app it concerns is captured here.
     */
    public final HideApp hideApp;

    public HideAppPopupActionListener(AppHideSortModeFragment appHideSortModeFragment, HideApp hideApp) {
        this.fragment = appHideSortModeFragment;
        this.hideApp = hideApp;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        this.fragment.onHideAppActionClick(this.hideApp, basePopupView, i);
    }
}
