/*
 * Sends popup item clicks to RecyclerBinFragment.onClearUpConfirmed, passing the popup view and
 * clicked position unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class RecyclerBinPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final RecyclerBinFragment fragment;

    public RecyclerBinPopupListener(RecyclerBinFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every position is forwarded, so the fragment itself decides which positions count as
     * confirming.
     */
    @Override
    public final void onPopupItemClick(BasePopupView v, int position) {
        fragment.onClearUpConfirmed(v, position);
    }
}
