/*
 * Wraps UseInstructionsActivity.playExplanationAnimations as a Runnable. Each run calls it once on
 * the calling thread.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class UseInstructionsRunnable4 implements Runnable {
  public final UseInstructionsActivity activity;

  public UseInstructionsRunnable4(UseInstructionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.playExplanationAnimations();
  }
}
