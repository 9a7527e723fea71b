/*
 * Sends BaseQuickAdapter long presses to SafeBoxActivity.onSafeBoxItemLongClick with the adapter,
 * row view and position unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SafeBoxItemLongClickListener3 implements BaseQuickAdapter.OnItemLongClickListener {
  public final SafeBoxActivity activity;

  public SafeBoxItemLongClickListener3(SafeBoxActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
    // The activity's boolean is returned to the adapter library as this listener's answer for the
    // long press.
    return activity.onSafeBoxItemLongClick(baseQuickAdapter, view, position);
  }
}
