/*
 * Binds NoteFragment's recycler view, progress group and floating action button from the inflated
 * view, and routes clicks on that button to onViewClicked through a debouncing listener. The
 * button view is kept in its own field so unbind can remove that click listener; unbind then nulls
 * every binding and throws if it is called a second time.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lkd.calculator.R;

public class NoteFragment_ViewBinding implements Unbinder {
  private NoteFragment target;

  private View fabBtnView;

  public NoteFragment_ViewBinding(final NoteFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_btn, "field 'mFabBtn' and method 'onViewClicked'");
    target.mFabBtn = Utils.castView(view, R.id.fab_btn, "field 'mFabBtn'", FloatingActionButton.class);
    fabBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has already handled,
    // so rapid taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressGroup = null;
    target.mFabBtn = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the button
    // no longer keeps it reachable.
    fabBtnView.setOnClickListener(null);
    fabBtnView = null;
  }
}
