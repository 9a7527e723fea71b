/*
 * Forwards a click to ThemeManagerActivity.onClick, keeping the binding and activity passed to its
 * constructor; the ButterKnife debouncing base class drops clicks that arrive in quick succession
 * before doClick runs.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThemeManagerClickListener extends DebouncingOnClickListener {
  final ThemeManagerActivity activity;
  final ThemeManagerActivity_ViewBinding viewBinding;

  ThemeManagerClickListener(ThemeManagerActivity_ViewBinding themeManagerActivity_ViewBinding, ThemeManagerActivity themeManagerActivity) {
    this.viewBinding = themeManagerActivity_ViewBinding;
    this.activity = themeManagerActivity;
  }

  @Override
  public void doClick(View v) {
    this.activity.onClick(v);
  }
}
