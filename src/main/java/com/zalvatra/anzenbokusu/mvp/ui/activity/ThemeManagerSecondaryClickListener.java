/*
 * Forwards a click to ThemeManagerActivity.onViewClicked, keeping the binding and activity passed
 * to its constructor; the ButterKnife debouncing base class drops rapid repeat clicks before
 * doClick runs.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThemeManagerSecondaryClickListener extends DebouncingOnClickListener {
  final ThemeManagerActivity activity;
  final ThemeManagerActivity_ViewBinding viewBinding;

  ThemeManagerSecondaryClickListener(ThemeManagerActivity_ViewBinding themeManagerActivity_ViewBinding, ThemeManagerActivity themeManagerActivity) {
    this.viewBinding = themeManagerActivity_ViewBinding;
    this.activity = themeManagerActivity;
  }

  @Override
  public void doClick(View v) {
    this.activity.onViewClicked(v);
  }
}
