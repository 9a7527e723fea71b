/*
 * Forwards item clicks from a BaseQuickAdapter list to the held AddHideAppSubFragment, passing the
 * adapter, the clicked view and the position to its onItemClick unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AddHideAppItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AddHideAppSubFragment fragment;

    public AddHideAppItemClickListener(AddHideAppSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.onItemClick(adapter, view, position);
    }
}
