package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Holds no state, so one shared instance backs every subscription.
 */
public final class WelcomeSubscriber implements Publisher2 {
  public static final WelcomeSubscriber INSTANCE = new WelcomeSubscriber();

  private WelcomeSubscriber() {
  }

  @Override public final void subscribe(Emitter2 emitter) throws Exception {
    WelcomeActivityN.subscribeSetExistingUser(emitter);
  }
}
