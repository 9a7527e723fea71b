/*
 * Keeps no state beyond the fragment, so what each index means is decided entirely by
 * onDeleteConfirmed, not here.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Forwards the popup and item index unchanged to RecyclerBinFragment.onDeleteConfirmed.
 */
public final class RecyclerBinPopupClickListener implements MessageDialog.OnPopupItemClickListener {
    public final RecyclerBinFragment fragment;

    public RecyclerBinPopupClickListener(RecyclerBinFragment recyclerBinFragment) {
        this.fragment = recyclerBinFragment;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        this.fragment.onDeleteConfirmed(basePopupView, i);
    }
}
