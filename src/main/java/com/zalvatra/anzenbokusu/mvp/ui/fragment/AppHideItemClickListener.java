/*
 * Forwards item clicks from a BaseQuickAdapter list to AppHideFragment.onItemClick, passing the
 * adapter, the clicked view and the position through unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AppHideItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AppHideFragment fragment;

    public AppHideItemClickListener(AppHideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.onItemClick(adapter, view, position);
    }
}
