/*
 * A stateless Observable source that delegates each subscription to the static
 * WelcomeActivityN.subscribeSetExistingUser, passing the subscriber's emitter.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class WelcomeSubscriber implements ObservableOnSubscribe {
  public static final WelcomeSubscriber INSTANCE = new WelcomeSubscriber();

  /**
   * Private, so INSTANCE is the sole object.
   */
  private WelcomeSubscriber() {
  }

  @Override public final void subscribe(ObservableEmitter emitter) throws Exception {
    WelcomeActivityN.subscribeSetExistingUser(emitter);
  }
}
