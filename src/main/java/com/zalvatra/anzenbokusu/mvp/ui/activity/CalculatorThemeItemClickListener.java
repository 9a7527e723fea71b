/*
 * Forwards item taps from a BaseQuickAdapter list to the theme selection activity, so the activity
 * keeps all selection logic while this object only carries its reference.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class CalculatorThemeItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final CalculatorThemeSelectActivity activity;

    public CalculatorThemeItemClickListener(CalculatorThemeSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter, the tapped view and the position are passed on unchanged.
        activity.onItemClick(adapter, view, position);
    }
}
