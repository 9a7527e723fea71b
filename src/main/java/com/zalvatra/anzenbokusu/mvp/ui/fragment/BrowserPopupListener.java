/*
 * Forwards the clicked item of a MessageDialog popup to the fragment's onClearCacheConfirmed,
 * which receives the popup view and position and decides what each position means.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class BrowserPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final BrowserFragment fragment;

    public BrowserPopupListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int position) {
        fragment.onClearCacheConfirmed(popupView, position);
    }
}
