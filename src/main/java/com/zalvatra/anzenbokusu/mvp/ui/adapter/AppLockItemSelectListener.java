/*
 * Routes a click to AppLockAdapter.onLockIconClick together with the AppInfo and BaseViewHolder
 * fixed at construction. Because each instance carries one row's data, a rebound holder needs a
 * new listener to report the right app.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;

public final class AppLockItemSelectListener implements View.OnClickListener {
  public final AppLockAdapter adapter;
  public final AppInfo appInfo;
  public final BaseViewHolder holder;

  public AppLockItemSelectListener(AppLockAdapter adapter, AppInfo appInfo, BaseViewHolder holder) {
    this.adapter = adapter;
    this.appInfo = appInfo;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    adapter.onLockIconClick(appInfo, holder, view);
  }
}
