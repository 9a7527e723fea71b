/*
 * Wraps BaseNumberPasswordActivityN.onForgetPasswordClick as a Runnable, so any code running it
 * calls that handler on its own thread.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class BaseNumberPasswordRunnable implements Runnable {
  public final BaseNumberPasswordActivityN activity;

  public BaseNumberPasswordRunnable(BaseNumberPasswordActivityN activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.onForgetPasswordClick();
  }
}
