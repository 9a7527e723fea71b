/*
 * A stateless Observable source that delegates each subscription to the static
 * UpdateAccountActivity.subscribeUpdateGesture, so one shared instance serves every subscriber.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class UpdateAccountSubscriber implements ObservableOnSubscribe {
  public static final UpdateAccountSubscriber INSTANCE = new UpdateAccountSubscriber();

  /**
   * Private, so INSTANCE stays the only instance.
   */
  private UpdateAccountSubscriber() {
  }

  @Override public final void subscribe(ObservableEmitter emitter) throws Exception {
    UpdateAccountActivity.subscribeUpdateGesture(emitter);
  }
}
