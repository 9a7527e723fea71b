package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * {@link SafeBoxActivity#handleItemChildClick} 的方法引用包装
 */
public final class SafeBoxItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SafeBoxActivity activity;

    public SafeBoxItemChildClickListener(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Covers taps on child views inside an item; the view argument tells which child was
        // tapped.
        activity.handleItemChildClick(adapter, view, position);
    }
}
