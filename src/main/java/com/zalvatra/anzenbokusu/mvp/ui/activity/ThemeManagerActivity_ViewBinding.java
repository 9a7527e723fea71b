/*
 * Wires ThemeManagerActivity's four view fields and the click handlers of four rows to views in
 * the inflated layout, and undoes that wiring in unbind. The constructor assigns the fields
 * directly on the activity and keeps each clickable row so unbind can later clear its listener.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class ThemeManagerActivity_ViewBinding implements Unbinder {
  private ThemeManagerActivity target;

  private View viewPrimaryThemeGroup;

  private View viewAccentThemeGroup;

  private View viewColoredNavigationBarGroup;

  private View viewRandomSkinGroup;

  public ThemeManagerActivity_ViewBinding(final ThemeManagerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails with an error that uses the quoted field description.
    target.mPrimaryThemeIv = Utils.findRequiredViewAsType(source, R.id.primary_theme_iv, "field 'mPrimaryThemeIv'", ImageView.class);
    target.mAccentThemeIv = Utils.findRequiredViewAsType(source, R.id.accent_theme_iv, "field 'mAccentThemeIv'", ImageView.class);
    target.mColoredNavigationBarSwitch = Utils.findRequiredViewAsType(source, R.id.colored_navigation_bar_switch, "field 'mColoredNavigationBarSwitch'", Switch.class);
    target.mRandomSkinSwitch = Utils.findRequiredViewAsType(source, R.id.random_skin_switch, "field 'mRandomSkinSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.primary_theme_group, "method 'onViewClicked'");
    viewPrimaryThemeGroup = view;
    // ButterKnife's DebouncingOnClickListener drops a rapid second click, so a double tap opens
    // only one chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.accent_theme_group, "method 'onViewClicked'");
    viewAccentThemeGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The switch rows call onClick rather than onViewClicked, matching the activity's two @OnClick
    // groups.
    view = Utils.findRequiredView(source, R.id.colored_navigation_bar_group, "method 'onClick'");
    viewColoredNavigationBarGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.random_skin_group, "method 'onClick'");
    viewRandomSkinGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ThemeManagerActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so any later use of them throws
    // NullPointerException.
    target.mPrimaryThemeIv = null;
    target.mAccentThemeIv = null;
    target.mColoredNavigationBarSwitch = null;
    target.mRandomSkinSwitch = null;

    viewPrimaryThemeGroup.setOnClickListener(null);
    viewPrimaryThemeGroup = null;
    viewAccentThemeGroup.setOnClickListener(null);
    viewAccentThemeGroup = null;
    viewColoredNavigationBarGroup.setOnClickListener(null);
    viewColoredNavigationBarGroup = null;
    viewRandomSkinGroup.setOnClickListener(null);
    viewRandomSkinGroup = null;
  }
}
