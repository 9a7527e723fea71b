package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

/**
 * Injects four view fields into IntruderShootActivity and routes clicks on common_btn to its
 * onViewClicked.
 */
public class IntruderShootActivity_ViewBinding implements Unbinder {
  private IntruderShootActivity target;

  private View commonBtnView;

  public IntruderShootActivity_ViewBinding(final IntruderShootActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, so the layout
    // must keep these ids and types.
    target.mIntruderShootNoOpenGroup = Utils.findRequiredViewAsType(source, R.id.intruder_shoot_no_open_group, "field 'mIntruderShootNoOpenGroup'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewGroup = Utils.findRequiredViewAsType(source, R.id.recycler_view_group, "field 'mRecyclerViewGroup'", FrameLayout.class);
    target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_btn, "method 'onViewClicked'");
    commonBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntruderShootActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are null after unbind, so the activity must not use them afterwards.
    target.mIntruderShootNoOpenGroup = null;
    target.mRecyclerView = null;
    target.mRecyclerViewGroup = null;
    target.mProgressGroup = null;

    commonBtnView.setOnClickListener(null);
    commonBtnView = null;
  }
}
