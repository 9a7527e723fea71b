/*
 * Looks up the recycler_view, sideBar and progress_group views in the given root and stores them
 * in AppLockSubFragment's three fields. unbind nulls all three.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvatra.anzenbokusu.widgets.SideBar;
import com.lkd.calculator.R;

public class AppLockSubFragment_ViewBinding implements Unbinder {
  private AppLockSubFragment target;

  public AppLockSubFragment_ViewBinding(AppLockSubFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is of another class, so a layout missing
    // one of these views fails while binding rather than at first use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", SideBar.class);
    target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppLockSubFragment target = this.target;
    // After the first unbind target is null, so any repeat call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSideBar = null;
    target.mProgressGroup = null;
  }
}
