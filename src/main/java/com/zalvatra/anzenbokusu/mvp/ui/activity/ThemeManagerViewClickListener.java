/*
 * Forwards a click to ThemeManagerActivity.onViewClicked, the same target as the secondary
 * listener, keeping the binding and activity given to its constructor; ButterKnife's debouncing
 * base drops rapid repeat clicks.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThemeManagerViewClickListener extends DebouncingOnClickListener {
  final ThemeManagerActivity activity;
  final ThemeManagerActivity_ViewBinding viewBinding;

  ThemeManagerViewClickListener(ThemeManagerActivity_ViewBinding themeManagerActivity_ViewBinding, ThemeManagerActivity themeManagerActivity) {
    this.viewBinding = themeManagerActivity_ViewBinding;
    this.activity = themeManagerActivity;
  }

  @Override
  public void doClick(View v) {
    this.activity.onViewClicked(v);
  }
}
