/*
 * Binds one HideApp to the fragment so that an item picked in a menu dialog is forwarded to
 * onOperateItemClick together with that app.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import com.zalvatra.anzenbokusu.db.entity.HideApp;

import unnamed.XMenuDialog;

public final class AppHideItemChildLongClickListener implements XMenuDialog.OnItemSelectListener {
    public final AppHideFragment fragment;

    /**
     * Fixed at construction, so every selection this listener forwards refers to this same app,
     * whichever menu position was chosen.
     */
    public final HideApp hideApp;

    public AppHideItemChildLongClickListener(AppHideFragment fragment, HideApp hideApp) {
        this.fragment = fragment;
        this.hideApp = hideApp;
    }

    @Override
    public final boolean onItemSelect(XMenuDialog dialog, View v, int position,
                                        CharSequence title) {
        return fragment.onOperateItemClick(hideApp, dialog, v, position, title);
    }
}
