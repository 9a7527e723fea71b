/*
 * Adapts BaseQuickAdapter's item-click callback to AppRecommendActivity.onItemClick. It forwards
 * the adapter, row view and position untouched, so the activity alone decides what each row does.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AppRecommendItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final AppRecommendActivity activity;

  public AppRecommendItemClickListener(AppRecommendActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
    activity.onItemClick(baseQuickAdapter, view, position);
  }
}
