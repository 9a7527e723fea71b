/*
 * Sends XMenuDialog item selections to SettingsActivity.onLanguageItemClick, passing the dialog,
 * item view, position and text unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.XMenuDialog;

public final class SettingsItemLongClickListener implements XMenuDialog.OnItemSelectListener {
  public final SettingsActivity settingsActivity;

  public SettingsItemLongClickListener(SettingsActivity settingsActivity) {
    this.settingsActivity = settingsActivity;
  }

  /**
   * The returned boolean is whatever onLanguageItemClick decides; this class adds no logic of its
   * own.
   */
  @Override public final boolean onItemSelect(XMenuDialog dialog, View itemView, int position, CharSequence text) {
    return this.settingsActivity.onLanguageItemClick(dialog, itemView, position, text);
  }
}
