/*
 * Turns a message-dialog click into a call to AddHideAppActivity.onExitConfirm for the activity
 * captured at construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/** Forwards a popup click to AddHideAppActivity.onExitConfirm(BasePopupView, int). */
public final class AddHideAppPopupClickListener implements MessageDialog.OnPopupItemClickListener {
    public final AddHideAppActivity activity;
    public AddHideAppPopupClickListener(AddHideAppActivity activity) { this.activity = activity; }
    /**
     * The popup and the clicked index pass through unchanged, so onExitConfirm alone decides what
     * each index means.
     */
    @Override public final void onPopupItemClick(BasePopupView p, int which) { activity.onExitConfirm(p, which); }
}
