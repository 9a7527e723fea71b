/*
 * Binds the activity's recycler view and progress group to the views in its layout, and clears
 * both fields on unbind.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class SortSafeBoxActivity_ViewBinding implements Unbinder {
  private SortSafeBoxActivity target;

  public SortSafeBoxActivity_ViewBinding(SortSafeBoxActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SortSafeBoxActivity target = this.target;
    // A second unbind throws, because the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressGroup = null;
  }
}
