/*
 * Adapter item click listener that passes the adapter, the clicked view and the row's position to
 * the safe box activity's onSafeBoxItemClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SafeBoxItemClickListener4 implements BaseQuickAdapter.OnItemClickListener {
    public final SafeBoxActivity activity;

    public SafeBoxItemClickListener4(SafeBoxActivity safeBoxActivity) {
        this.activity = safeBoxActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position is the index the adapter reports for the tapped row.
        this.activity.onSafeBoxItemClick(baseQuickAdapter, view, i);
    }
}
