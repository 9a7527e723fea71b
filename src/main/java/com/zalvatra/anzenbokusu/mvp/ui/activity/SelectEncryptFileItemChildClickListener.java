/*
 * Passes clicks on child views inside list rows to the activity's onItemChildClick method,
 * unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * {@link SelectEncryptFileActivity#onItemChildSelected(BaseQuickAdapter, View, int)}
 * 的方法引用包装
 */
public final class SelectEncryptFileItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SelectEncryptFileActivity activity;

    public SelectEncryptFileItemChildClickListener(SelectEncryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The view argument is the child that was tapped, not the whole row, so the activity can
        // tell which child inside the row was hit.
        activity.onItemChildClick(adapter, view, position);
    }
}
