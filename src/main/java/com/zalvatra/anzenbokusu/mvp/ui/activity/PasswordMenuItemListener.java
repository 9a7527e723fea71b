/*
 * Passes a selection made in an XMenuDialog to BasePasswordActivityN.onSelectValidateWay with all
 * four callback arguments unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.XMenuDialog;

public final class PasswordMenuItemListener implements XMenuDialog.OnItemSelectListener {
  public final BasePasswordActivityN activity;

  public PasswordMenuItemListener(BasePasswordActivityN activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onItemSelect(XMenuDialog xMenuDialog, View view, int position, CharSequence charSequence) {
    // The activity's boolean goes straight back to XMenuDialog as this listener's answer.
    return activity.onSelectValidateWay(xMenuDialog, view, position, charSequence);
  }
}
