/*
 * Carries a HideApp into a MessageDialog item callback, forwarding the stored app, the popup and
 * the clicked position to AppHideFragment.onDeleteItemClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class AppHideDeleteListener implements MessageDialog.OnPopupItemClickListener {

    public final AppHideFragment fragment;
    /**
     * Fixed at construction, so the callback acts on the app the dialog was opened for, whatever
     * the list holds when the item is clicked.
     */
    public final HideApp app;

    public AppHideDeleteListener(AppHideFragment fragment, HideApp app) {
        this.fragment = fragment;
        this.app = app;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int position) {
        fragment.onDeleteItemClick(app, basePopupView, position);
    }
}
