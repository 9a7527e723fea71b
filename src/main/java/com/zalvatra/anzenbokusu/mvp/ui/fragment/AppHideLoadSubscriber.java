/*
 * Forwards XMenuDialog item selections to the fragment's onFindWaySelected, passing the dialog,
 * view, index and title through and returning the fragment's boolean unchanged to the dialog.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import unnamed.XMenuDialog;

public final class AppHideLoadSubscriber implements XMenuDialog.OnItemSelectListener {
    public final AppHideFragment fragment;

    public AppHideLoadSubscriber(AppHideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemSelect(XMenuDialog dialog, View v, int n, CharSequence title) {
        return fragment.onFindWaySelected(dialog, v, n, title);
    }
}
