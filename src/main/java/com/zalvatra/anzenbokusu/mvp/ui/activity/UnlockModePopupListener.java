/*
 * Adapts MessageDialog's popup item listener for UnlockModeSettingActivity, sending each item
 * click, with its popup view and position, to onUnlockModeDialogCancel.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Forwards popup item clicks to {@link UnlockModeSettingActivity}.
 */
public final class UnlockModePopupListener implements MessageDialog.OnPopupItemClickListener {
    public final UnlockModeSettingActivity activity;

    public UnlockModePopupListener(UnlockModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int position) {
        // Every position reaches the same handler; no index is filtered here.
        activity.onUnlockModeDialogCancel(popupView, position);
    }
}
