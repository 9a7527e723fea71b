/*
 * Routes a click on a child view inside a list row to the activity's onSafeBoxItemLongClick, so a
 * tap on that child gets the handling of that method.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * {@link SafeBoxActivity#onSafeBoxItemLongClick} 的方法引用包装: a folder row's more button opens its options
 */
public final class SafeBoxItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SafeBoxActivity activity;

    public SafeBoxItemChildClickListener(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter, clicked child view and row position pass through unchanged; the position
        // indexes the adapter's data.
        activity.onSafeBoxItemLongClick(adapter, view, position);
    }
}
