/*
 * Turns a message-dialog click into a call to AddHideAppActivity.resetToFirstTab for the activity
 * captured at construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/** Forwards a popup click to AddHideAppActivity.resetToFirstTab(BasePopupView, int). */
public final class AddHideAppPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final AddHideAppActivity activity;
    public AddHideAppPopupListener(AddHideAppActivity activity) { this.activity = activity; }
    /**
     * Passes the popup and index through unchanged, so resetToFirstTab alone reads the clicked
     * index.
     */
    @Override public final void onPopupItemClick(BasePopupView p, int which) { activity.resetToFirstTab(p, which); }
}
