/*
 * Forwards popup item clicks from a MessageDialog to AppHideFragment.onAltPopupItemSelected,
 * passing the popup view and clicked position as received.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class AppHidePopupAltListener implements MessageDialog.OnPopupItemClickListener {
    public final AppHideFragment fragment;

    public AppHidePopupAltListener(AppHideFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Targets the alternate handler, distinct from the one AppHidePopupListener calls.
     */
    @Override
    public final void onPopupItemClick(BasePopupView v, int position) {
        fragment.onAltPopupItemSelected(v, position);
    }
}
