/*
 * Connects AppLockFragment's mTab and mViewPager to the views with ids tab and view_pager in the
 * given root view, and nulls them again on unbind.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lkd.calculator.R;

public class AppLockFragment_ViewBinding implements Unbinder {
  private AppLockFragment target;

  public AppLockFragment_ViewBinding(AppLockFragment target, View source) {
    this.target = target;

    // Throws at once if a view is missing or of another class, and names the field in the message.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AppLockFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
  }
}
