/*
 * Carries a HideApp into a MessageDialog item callback, forwarding the stored app, the popup and
 * the clicked position to AppHideFragment.onPasswordItemClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class AppHidePasswordClickListener implements MessageDialog.OnPopupItemClickListener {

    public final AppHideFragment fragment;
    /**
     * Captured when the listener is built, so the click is applied to the app the dialog was shown
     * for.
     */
    public final HideApp app;

    public AppHidePasswordClickListener(AppHideFragment fragment, HideApp app) {
        this.fragment = fragment;
        this.app = app;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int position) {
        fragment.onPasswordItemClick(app, basePopupView, position);
    }
}
