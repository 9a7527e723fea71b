/*
 * Forwards each click on an attached view to SafeBoxActivity.onPrimaryClick with the clicked view,
 * storing nothing but the activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

public final class SafeBoxPrimaryClickListener implements View.OnClickListener {
  public final SafeBoxActivity activity;

  public SafeBoxPrimaryClickListener(SafeBoxActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onPrimaryClick(view);
  }
}
