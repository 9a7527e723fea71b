package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lkd.calculator.R;

/**
 * Binds the views, strings and the add button of DirectoryFileActivity (found by ButterKnife by
 * its name); unbind() reverses every step, and a second unbind throws.
 */
public class DirectoryFileActivity_ViewBinding implements Unbinder {
  private DirectoryFileActivity target;

  /** Kept so unbind() can detach the click listener, which holds the activity. */
  private View fabBtnView;

  public DirectoryFileActivity_ViewBinding(final DirectoryFileActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab_btn, "field 'mFabBtn' and method 'onClick'");
    target.mFabBtn = Utils.castView(view, R.id.fab_btn, "field 'mFabBtn'", MaterialButton.class);
    fabBtnView = view;
    // Debounced, so a quick second tap does not start a second scan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });

    Resources res = source.getContext().getResources();
    target.mAllSelect = res.getString(R.string.select_all);
    target.mDeselect = res.getString(R.string.select_none);
  }

  @Override
  public void unbind() {
    DirectoryFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFabBtn = null;

    fabBtnView.setOnClickListener(null);
    fabBtnView = null;
  }
}
