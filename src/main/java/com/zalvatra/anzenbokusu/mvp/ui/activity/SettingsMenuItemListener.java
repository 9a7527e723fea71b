/*
 * Routes the neutral button of an XMenuDialog to SettingsActivity.showVolunteersDialog, passing
 * the dialog and the int it reports unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.XMenuDialog;

public final class SettingsMenuItemListener implements XMenuDialog.OnNeutralClickListener {
  public final SettingsActivity settingsActivity;

  public SettingsMenuItemListener(SettingsActivity settingsActivity) {
    this.settingsActivity = settingsActivity;
  }

  @Override public final void onNeutralClick(XMenuDialog dialog, int item) {
    this.settingsActivity.showVolunteersDialog(dialog, item);
  }
}
