/*
 * Forwards item taps from a BaseQuickAdapter list to the intruder activity, so the activity keeps
 * all item handling while this object only carries its reference.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class IntruderShootItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final IntruderShootActivity activity;

    public IntruderShootItemClickListener(IntruderShootActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.onItemClick(adapter, view, position);
    }
}
