/*
 * ButterKnife binding that fills the activity's tab, pager and floating-button fields from the
 * inflated layout, sends button clicks to onClick, and clears all of them on unbind.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.lkd.calculator.R;

public class AddHideAppActivity_ViewBinding implements Unbinder {
  private AddHideAppActivity target;

  private View fabBtnView;

  public AddHideAppActivity_ViewBinding(final AddHideAppActivity target, View source) {
    this.target = target;

    View view;
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // Throws if the id is missing from the layout; the description string names the field and the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.fab_btn, "field 'mFabBtn' and method 'onClick'");
    target.mFabBtn = Utils.castView(view, R.id.fab_btn, "field 'mFabBtn'", FloatingActionButton.class);
    fabBtnView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so
    // rapid taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddHideAppActivity target = this.target;
    // A second unbind throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
    target.mFabBtn = null;

    // Removing the listener stops the view from keeping a reference to the activity after
    // unbinding.
    fabBtnView.setOnClickListener(null);
    fabBtnView = null;
  }
}
