/*
 * Wraps BaseNumberPasswordActivityN.finishWithResult in a Runnable, so the call happens whenever,
 * and on whichever thread, the runnable is run.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class BaseNumberPasswordRunnable2 implements Runnable {
  public final BaseNumberPasswordActivityN activity;

  public BaseNumberPasswordRunnable2(BaseNumberPasswordActivityN activity) {
    this.activity = activity;
  }

  @Override public final void run() {
    this.activity.finishWithResult();
  }
}
