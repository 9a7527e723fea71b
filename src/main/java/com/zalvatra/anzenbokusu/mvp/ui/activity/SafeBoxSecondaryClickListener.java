/*
 * Forwards each click on an attached view to SafeBoxActivity.onSecondaryClick with the clicked
 * view, storing nothing but the activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

public final class SafeBoxSecondaryClickListener implements View.OnClickListener {
  public final SafeBoxActivity activity;

  public SafeBoxSecondaryClickListener(SafeBoxActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onSecondaryClick(view);
  }
}
