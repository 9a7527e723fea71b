/*
 * Routes a MessageDialog popup selection to AppHideSortModeFragment.onHideAppItemClick for one
 * specific HideApp, passing the popup and index after the app.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class HideAppPopupClickListener implements MessageDialog.OnPopupItemClickListener {
    public final AppHideSortModeFragment fragment;
    /**
     * Kept per instance because BasePopupView and the index alone do not identify which hidden app
     * the popup was opened for.
     */
    public final HideApp hideApp;

    public HideAppPopupClickListener(AppHideSortModeFragment appHideSortModeFragment, HideApp hideApp) {
        this.fragment = appHideSortModeFragment;
        this.hideApp = hideApp;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        this.fragment.onHideAppItemClick(this.hideApp, basePopupView, i);
    }
}
