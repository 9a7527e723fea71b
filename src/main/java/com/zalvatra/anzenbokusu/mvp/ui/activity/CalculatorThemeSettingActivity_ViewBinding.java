/*
 * Connects CalculatorThemeSettingActivity to its layout in two passes: fourteen field lookups,
 * then eleven clickable rows. Each row is stored in its own field and given one of two listener
 * classes that alternate from row to row. The row fields exist so unbind() can reach the same
 * views again to remove their listeners. The status-bar row is both a field of the activity and a
 * click target, found twice under one id.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

/**
 * Binds CalculatorThemeSettingActivity's swatches, switch and rows (ButterKnife.bind finds it by
 * name). Every row's click goes, debounced, to onViewClicked; unbind() detaches the listeners and
 * throws on a second call.
 */
public class CalculatorThemeSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), which checks it to refuse a second run.
   */
  private CalculatorThemeSettingActivity target;
  /**
   * One field per clickable row, set in the constructor right before that row gets its listener
   * and cleared again in unbind(). A row missing from these fields would keep its listener after
   * unbind().
   */
  private View viewNumericThemeGroup;
  private View viewOperatorThemeGroup;
  private View viewFunctionThemeGroup;
  private View viewStatusBarThemeGroup;
  private View viewNumericThemeTextGroup;
  private View viewOperatorThemeTextGroup;
  private View viewFunctionThemeTextGroup;
  private View viewResultThemeGroup;
  private View viewResultThemeTextGroup;
  private View viewResultThemeSecondTextGroup;
  private View viewToolbarDarkColorGroup;

  public CalculatorThemeSettingActivity_ViewBinding(CalculatorThemeSettingActivity target) {
    // The decor view is the search root, so the activity's content view must already be set, or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws IllegalStateException when the id is absent from source or the view
   * has the wrong class, quoting the description. A layout missing any of these ids therefore
   * fails here rather than later with a null.
   */
  public CalculatorThemeSettingActivity_ViewBinding(final CalculatorThemeSettingActivity target, View source) {
    this.target = target;

    // One variable is reused for every clickable row; its value is copied into the row's field
    // before the listener is set.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The same status_bar_theme_group view is looked up again below as a click target, so this
    // field and viewStatusBarThemeGroup point at one view.
    target.mStatusBarThemeGroup = Utils.findRequiredViewAsType(source, R.id.status_bar_theme_group, "field 'mStatusBarThemeGroup'", RelativeLayout.class);
    target.mNumericThemeIv = Utils.findRequiredViewAsType(source, R.id.numeric_theme_iv, "field 'mNumericThemeIv'", ImageView.class);
    target.mOperatorThemeIv = Utils.findRequiredViewAsType(source, R.id.operator_theme_iv, "field 'mOperatorThemeIv'", ImageView.class);
    target.mFunctionThemeIv = Utils.findRequiredViewAsType(source, R.id.function_theme_iv, "field 'mFunctionThemeIv'", ImageView.class);
    // An untyped lookup: this field takes any View class, with no cast check.
    target.mStatusBarThemeGroupDv = Utils.findRequiredView(source, R.id.status_bar_theme_group_dv, "field 'mStatusBarThemeGroupDv'");
    target.mToolbarDarkColorSwitch = Utils.findRequiredViewAsType(source, R.id.toolbar_dark_color_switch, "field 'mToolbarDarkColorSwitch'", Switch.class);
    target.mResultThemeIv = Utils.findRequiredViewAsType(source, R.id.result_theme_iv, "field 'mResultThemeIv'", ImageView.class);
    target.mNumericThemeTextIv = Utils.findRequiredViewAsType(source, R.id.numeric_theme_text_iv, "field 'mNumericThemeTextIv'", ImageView.class);
    target.mOperatorThemeTextIv = Utils.findRequiredViewAsType(source, R.id.operator_theme_text_iv, "field 'mOperatorThemeTextIv'", ImageView.class);
    target.mResultThemeTextIv = Utils.findRequiredViewAsType(source, R.id.result_theme_text_iv, "field 'mResultThemeTextIv'", ImageView.class);
    target.mFunctionThemeTextIv = Utils.findRequiredViewAsType(source, R.id.function_theme_text_iv, "field 'mFunctionThemeTextIv'", ImageView.class);
    target.mResultThemeSecondTextIv = Utils.findRequiredViewAsType(source, R.id.result_theme_second_text_iv, "field 'mResultThemeSecondTextIv'", ImageView.class);
    target.mStatusBarThemeIv = Utils.findRequiredViewAsType(source, R.id.status_bar_theme_iv, "field 'mStatusBarThemeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.numeric_theme_group, "method 'onViewClicked'");
    viewNumericThemeGroup = view;
    // Both listener classes take this binding and the activity. The numeric, function, numeric
    // text, function text, result text and toolbar rows use CalculatorThemeClickListener; the
    // other five use CalculatorThemeViewClickListener.
    view.setOnClickListener(new CalculatorThemeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.operator_theme_group, "method 'onViewClicked'");
    viewOperatorThemeGroup = view;
    view.setOnClickListener(new CalculatorThemeViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.function_theme_group, "method 'onViewClicked'");
    viewFunctionThemeGroup = view;
    view.setOnClickListener(new CalculatorThemeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.status_bar_theme_group, "method 'onViewClicked'");
    viewStatusBarThemeGroup = view;
    view.setOnClickListener(new CalculatorThemeViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.numeric_theme_text_group, "method 'onViewClicked'");
    viewNumericThemeTextGroup = view;
    view.setOnClickListener(new CalculatorThemeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.operator_theme_text_group, "method 'onViewClicked'");
    viewOperatorThemeTextGroup = view;
    view.setOnClickListener(new CalculatorThemeViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.function_theme_text_group, "method 'onViewClicked'");
    viewFunctionThemeTextGroup = view;
    view.setOnClickListener(new CalculatorThemeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.result_theme_group, "method 'onViewClicked'");
    viewResultThemeGroup = view;
    view.setOnClickListener(new CalculatorThemeViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.result_theme_text_group, "method 'onViewClicked'");
    viewResultThemeTextGroup = view;
    view.setOnClickListener(new CalculatorThemeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.result_theme_second_text_group, "method 'onViewClicked'");
    viewResultThemeSecondTextGroup = view;
    view.setOnClickListener(new CalculatorThemeViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_dark_color_group, "method 'onViewClicked'");
    viewToolbarDarkColorGroup = view;
    view.setOnClickListener(new CalculatorThemeClickListener(this, target));
  }

  @Override
  public void unbind() {
    CalculatorThemeSettingActivity target = this.target;
    // The local copy lets the field be nulled at once, so a repeated call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views, so code that reads them after unbind()
    // sees null.
    target.mToolbar = null;
    target.mStatusBarThemeGroup = null;
    target.mNumericThemeIv = null;
    target.mOperatorThemeIv = null;
    target.mFunctionThemeIv = null;
    target.mStatusBarThemeGroupDv = null;
    target.mToolbarDarkColorSwitch = null;
    target.mResultThemeIv = null;
    target.mNumericThemeTextIv = null;
    target.mOperatorThemeTextIv = null;
    target.mResultThemeTextIv = null;
    target.mFunctionThemeTextIv = null;
    target.mResultThemeSecondTextIv = null;
    target.mStatusBarThemeIv = null;

    // Each row loses its listener first and its field second. The listeners hold this binding and
    // the activity, so leaving one attached keeps both reachable from the view.
    viewNumericThemeGroup.setOnClickListener(null);
    viewNumericThemeGroup = null;
    viewOperatorThemeGroup.setOnClickListener(null);
    viewOperatorThemeGroup = null;
    viewFunctionThemeGroup.setOnClickListener(null);
    viewFunctionThemeGroup = null;
    viewStatusBarThemeGroup.setOnClickListener(null);
    viewStatusBarThemeGroup = null;
    viewNumericThemeTextGroup.setOnClickListener(null);
    viewNumericThemeTextGroup = null;
    viewOperatorThemeTextGroup.setOnClickListener(null);
    viewOperatorThemeTextGroup = null;
    viewFunctionThemeTextGroup.setOnClickListener(null);
    viewFunctionThemeTextGroup = null;
    viewResultThemeGroup.setOnClickListener(null);
    viewResultThemeGroup = null;
    viewResultThemeTextGroup.setOnClickListener(null);
    viewResultThemeTextGroup = null;
    viewResultThemeSecondTextGroup.setOnClickListener(null);
    viewResultThemeSecondTextGroup = null;
    viewToolbarDarkColorGroup.setOnClickListener(null);
    viewToolbarDarkColorGroup = null;
  }
}
