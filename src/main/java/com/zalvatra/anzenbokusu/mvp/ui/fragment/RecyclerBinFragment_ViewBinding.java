/*
 * ButterKnife binding that fills RecyclerBinFragment's recycler view and progress group from the
 * inflated layout. Each lookup fails with an exception if the id is absent or has another view
 * type, and unbind nulls both fields.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class RecyclerBinFragment_ViewBinding implements Unbinder {
  private RecyclerBinFragment target;

  public RecyclerBinFragment_ViewBinding(RecyclerBinFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecyclerBinFragment target = this.target;
    // Because target is set to null right after this check, any later unbind throws, so the
    // bindings are cleared exactly once and the fragment stops holding views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressGroup = null;
  }
}
