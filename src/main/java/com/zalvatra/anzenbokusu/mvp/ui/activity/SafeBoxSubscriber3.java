package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Holds an activity, so each activity needs its own instance.
 */
public final class SafeBoxSubscriber3 implements Publisher2 {
  public final SafeBoxActivity activity;

  public SafeBoxSubscriber3(SafeBoxActivity activity) {
    this.activity = activity;
  }

  @Override public final void subscribe(Emitter2 emitter) throws Exception {
    this.activity.loadItems(emitter);
  }
}
