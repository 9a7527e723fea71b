package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Hands each subscriber's emitter to the activity, which decides what is emitted and when.
 */
public final class SafeBoxSubscriber2 implements Publisher2 {
  public final SafeBoxActivity activity;

  public SafeBoxSubscriber2(SafeBoxActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void subscribe(final Emitter2 emitter) throws Exception {
    activity.subscribeSafeBoxes(emitter);
  }
}
