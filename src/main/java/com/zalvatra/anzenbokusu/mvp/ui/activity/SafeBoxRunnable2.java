/*
 * Wraps SafeBoxActivity.refreshList in a Runnable, deferring the refresh until something runs it.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class SafeBoxRunnable2 implements Runnable {
  public final SafeBoxActivity activity;

  public SafeBoxRunnable2(SafeBoxActivity activity) {
    this.activity = activity;
  }

  @Override public final void run() {
    this.activity.refreshList();
  }
}
