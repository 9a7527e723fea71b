/*
 * MessageDialog popup listener that forwards the popup and the selected number to
 * FindLostFileActivity.onFindConfirmed.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class FindLostFilePopupListener implements MessageDialog.OnPopupItemClickListener {
    public final FindLostFileActivity activity;

    public FindLostFilePopupListener(FindLostFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int num) {
        this.activity.onFindConfirmed(popupView, num);
    }
}
