/*
 * Forwards long clicks to SafeBoxActivity.handleLongClick. Its return value is what Android uses
 * to decide whether the long click was consumed.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

public final class SafeBoxLongClickListener implements View.OnLongClickListener {
  public final SafeBoxActivity activity;

  public SafeBoxLongClickListener(SafeBoxActivity activity) {
    this.activity = activity;
  }

  @Override public final boolean onLongClick(View view) {
    return this.activity.handleLongClick(view);
  }
}
