/*
 * Defers a call to the static SettingsActivity.refreshUsedCash, passing the captured activity as
 * its argument.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class SettingsRunnable implements Runnable {
  public final SettingsActivity activity;

  public SettingsRunnable(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override public final void run() {
    SettingsActivity.refreshUsedCash(this.activity);
  }
}
