/*
 * Forwards popup item clicks to AppHideFragment.onPopupItemSelected with the popup view and
 * position unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class AppHidePopupListener implements MessageDialog.OnPopupItemClickListener {
    public final AppHideFragment fragment;

    public AppHidePopupListener(AppHideFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Counterpart of AppHidePopupAltListener, which calls onAltPopupItemSelected instead, so the
     * fragment can tell the two popups apart by handler.
     */
    @Override
    public final void onPopupItemClick(BasePopupView v, int position) {
        fragment.onPopupItemSelected(v, position);
    }
}
