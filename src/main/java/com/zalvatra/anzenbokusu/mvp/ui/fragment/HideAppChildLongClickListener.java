/*
 * Carries one HideApp into an XMenuDialog item-select callback. On selection it calls
 * AppHideSortModeFragment.onHideAppOptionSelected with that HideApp first, then the dialog, view,
 * index and label, and returns its boolean.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import com.zalvatra.anzenbokusu.db.entity.HideApp;

import unnamed.XMenuDialog;

public final class HideAppChildLongClickListener implements XMenuDialog.OnItemSelectListener {
    public final AppHideSortModeFragment fragment;
    /**
     * Fixed at construction, because the menu callback itself does not say which app it concerns.
     */
    public final HideApp hideApp;

    public HideAppChildLongClickListener(AppHideSortModeFragment appHideSortModeFragment, HideApp hideApp) {
        this.fragment = appHideSortModeFragment;
        this.hideApp = hideApp;
    }

    @Override
    public final boolean onItemSelect(XMenuDialog xMenuDialog, View view, int i, CharSequence charSequence) {
        return this.fragment.onHideAppOptionSelected(this.hideApp, xMenuDialog, view, i, charSequence);
    }
}
