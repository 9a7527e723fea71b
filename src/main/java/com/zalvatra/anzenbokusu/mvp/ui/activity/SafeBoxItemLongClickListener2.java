/*
 * Long-press listener that passes the view, the position and the pressed SafeBox item to the safe
 * box activity's onSafeBoxItemLongClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.ItemLongClickAdapter;
import unnamed.SafeBox;

public final class SafeBoxItemLongClickListener2 implements ItemLongClickAdapter.OnItemLongClickListener {
    public final SafeBoxActivity activity;

    public SafeBoxItemLongClickListener2(SafeBoxActivity safeBoxActivity) {
        this.activity = safeBoxActivity;
    }

    @Override
    public final boolean onItemLongClick(View view, int i, SafeBox safeBox) {
        // Returns whatever the activity returns, unchanged.
        return this.activity.onSafeBoxItemLongClick(view, i, safeBox);
    }
}
