/*
 * Captures two lists and a title when the popup is built, then passes them with the popup and
 * clicked index to BaseSafeBoxActivity.onEncryptPopupConfirmed.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import unnamed.MessageDialog;

/** Forwards a popup click to BaseSafeBoxActivity.onSafeBoxPopupItemClick(List, String, List, BasePopupView, int). */
public final class SafeBoxPopupClickListener implements MessageDialog.OnPopupItemClickListener {
    public final BaseSafeBoxActivity activity;
    /**
     * Stored by reference and not copied, so changes made to either list before the click are
     * visible to the handler.
     */
    public final List items;
    public final String title;
    public final List selectedItems;
    public SafeBoxPopupClickListener(BaseSafeBoxActivity activity, List items, String title, List selectedItems) {
        this.activity = activity; this.items = items; this.title = title; this.selectedItems = selectedItems;
    }
    @Override
    public final void onPopupItemClick(BasePopupView popup, int which) {
        // The popup and index come last, after the captured lists and title, matching the
        // handler's parameter order.
        activity.onEncryptPopupConfirmed(items, title, selectedItems, popup, which);
    }
}
