/*
 * Captures a flag and a names array at construction. When an XMenuDialog item is picked, it passes
 * them with the dialog, view, position and text to BaseSafeBoxActivity.onSelectItemChosen and
 * returns that method's boolean.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.XMenuDialog;

public final class SafeBoxItemLongClickListener implements XMenuDialog.OnItemSelectListener {
    public final boolean flag;
    public final BaseSafeBoxActivity activity;
    public final String[] names;
    public SafeBoxItemLongClickListener(BaseSafeBoxActivity activity, boolean flag, String[] names) {
        this.flag = flag;
        this.activity = activity;
        this.names = names;
    }

    @Override
    public final boolean onItemSelect(XMenuDialog dialog, View view, int position, CharSequence text) {
        return activity.onSelectItemChosen(flag, names, dialog, view, position, text);
    }
}
