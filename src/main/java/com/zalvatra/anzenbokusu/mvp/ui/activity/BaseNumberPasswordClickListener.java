package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

/**
 * Passes the clicked view on, so onDeleteDigit gets the back key.
 */
public final class BaseNumberPasswordClickListener implements View.OnClickListener {
  public final BaseNumberPasswordActivityN activity;

  public BaseNumberPasswordClickListener(BaseNumberPasswordActivityN activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View view) {
    this.activity.onDeleteDigit(view);
  }
}
