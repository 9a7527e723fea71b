/*
 * Passes whole-row clicks from the list adapter to the activity's onItemClick method.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * {@link SelectEncryptFileActivity#handleItemClick} 的方法引用包装
 */
public final class SelectEncryptFileItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SelectEncryptFileActivity activity;

    public SelectEncryptFileItemClickListener(SelectEncryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Child-view clicks use a separate listener type, SelectEncryptFileItemChildClickListener,
        // which calls onItemChildClick instead.
        activity.onItemClick(adapter, view, position);
    }
}
