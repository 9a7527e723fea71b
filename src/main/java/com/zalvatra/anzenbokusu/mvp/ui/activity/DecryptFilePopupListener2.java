/*
 * Relays a choice made in a SelectPopup to the decrypt activity, handing over the popup view and
 * the selected index so the activity decides what that index means.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.SelectPopup;

public final class DecryptFilePopupListener2 implements SelectPopup.OnPopupItemClickListener {

    public final DecryptFileActivity activity;

    public DecryptFilePopupListener2(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemSelected(BasePopupView popupView, int position) {
        activity.handlePopupItemClick(popupView, position);
    }
}
