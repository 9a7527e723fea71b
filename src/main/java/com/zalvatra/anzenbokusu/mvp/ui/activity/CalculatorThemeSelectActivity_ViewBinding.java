/*
 * Binds the theme picker's recycler view and toolbar from a source view into the activity's
 * fields, and nulls them on unbind. Calling unbind twice throws, because the target is cleared on
 * the first call.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class CalculatorThemeSelectActivity_ViewBinding implements Unbinder {
  private CalculatorThemeSelectActivity target;

  public CalculatorThemeSelectActivity_ViewBinding(CalculatorThemeSelectActivity target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CalculatorThemeSelectActivity target = this.target;
    // The target is cleared before the fields are nulled, so any later unbind call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mToolbar = null;
  }
}
