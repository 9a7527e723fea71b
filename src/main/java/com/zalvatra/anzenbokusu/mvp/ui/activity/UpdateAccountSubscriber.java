package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Holds no state, so this single shared instance can back every subscription.
 */
public final class UpdateAccountSubscriber implements Publisher2 {
  public static final UpdateAccountSubscriber INSTANCE = new UpdateAccountSubscriber();

  private UpdateAccountSubscriber() {
  }

  @Override public final void subscribe(Emitter2 emitter) throws Exception {
    UpdateAccountActivity.subscribeUpdateGesture(emitter);
  }
}
