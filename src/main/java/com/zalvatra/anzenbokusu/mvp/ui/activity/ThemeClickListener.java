/*
 * Butter Knife debounced click listener that forwards clicks on a bound view to
 * ThemeManagerActivity.onClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThemeClickListener extends DebouncingOnClickListener {
  final ThemeManagerActivity_ViewBinding binding;
  final ThemeManagerActivity activity;

  ThemeClickListener(ThemeManagerActivity_ViewBinding binding, ThemeManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class filters out rapid repeat clicks before doClick runs.
    activity.onClick(view);
  }
}
