/*
 * Adapts MessageDialog's popup item listener for SafeBoxActivity, passing the popup view and the
 * clicked item's position to onSafeBoxPopupItemClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Forwards popup item clicks to {@link SafeBoxActivity}.
 */
public final class SafeBoxActivityPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final SafeBoxActivity activity;

    public SafeBoxActivityPopupListener(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int position) {
        // The position is passed as given; the activity decides what each index means.
        activity.onSafeBoxPopupItemClick(popupView, position);
    }
}
