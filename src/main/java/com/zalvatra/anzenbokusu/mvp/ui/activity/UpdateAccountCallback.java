/*
 * Waits for a ButtonAnimator animation to end, then calls helper.showMessage with the message
 * captured at construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.ButtonAnimator;

public final class UpdateAccountCallback implements ButtonAnimator.AnimationEndListener {
  public final UpdateAccountActivity.UpdateAccountHelper helper;

  /**
   * Fixed when the listener is created, so the same text is shown however long the animation runs.
   */
  public final String message;

  public UpdateAccountCallback(UpdateAccountActivity.UpdateAccountHelper helper, String message) {
    this.helper = helper;
    this.message = message;
  }

  @Override public final void onAnimationEnd() {
    this.helper.showMessage(this.message);
  }
}
