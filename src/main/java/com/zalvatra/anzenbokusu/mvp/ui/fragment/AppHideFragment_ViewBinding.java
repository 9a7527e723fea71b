/*
 * Butter Knife binding for AppHideFragment: the constructor copies six required views from the
 * inflated layout into the fragment's fields, wires the floating button to onViewClicked, and
 * resolves the black color once. unbind reverses this by nulling the fields and detaching the
 * button listener; it may run only once, because target is cleared on the first call.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvatra.anzenbokusu.widgets.SideBar;
import com.lkd.calculator.R;

public class AppHideFragment_ViewBinding implements Unbinder {
  private AppHideFragment target;

  /**
   * The button view is kept so that unbind can remove its click listener after the fragment's own
   * field has been nulled.
   */
  private View fabBtnView;

  public AppHideFragment_ViewBinding(final AppHideFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressGroup = Utils.findRequiredViewAsType(source, R.id.progress_group, "field 'mProgressGroup'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_btn, "field 'mFabBtn' and method 'onViewClicked'");
    target.mFabBtn = Utils.castView(view, R.id.fab_btn, "field 'mFabBtn'", FloatingActionButton.class);
    fabBtnView = view;
    // DebouncingOnClickListener ignores clicks that follow a handled one too closely, so a rapid
    // double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackground'", FrameLayout.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", SideBar.class);
    target.mProgressMsgTv = Utils.findRequiredViewAsType(source, R.id.progress_msg_tv, "field 'mProgressMsgTv'", TextView.class);

    Context context = source.getContext();
    // The color is resolved at bind time from the layout's context and stored as an int, so it is
    // not looked up again on each use.
    target.mTextColorBlack = ContextCompat.getColor(context, R.color.black);
  }

  @Override
  public void unbind() {
    AppHideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressGroup = null;
    target.mFabBtn = null;
    target.mBackground = null;
    target.mSideBar = null;
    target.mProgressMsgTv = null;

    // The anonymous listener holds the fragment, so detaching it stops the button from keeping the
    // unbound fragment reachable.
    fabBtnView.setOnClickListener(null);
    fabBtnView = null;
  }
}
