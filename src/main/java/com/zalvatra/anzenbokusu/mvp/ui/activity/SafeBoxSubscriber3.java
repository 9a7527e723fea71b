/*
 * Supplies the source of an RxJava Observable. On each subscription, SafeBoxActivity.loadItems
 * receives the emitter and decides which items and terminal signals to emit.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class SafeBoxSubscriber3 implements ObservableOnSubscribe {
  public final SafeBoxActivity activity;

  public SafeBoxSubscriber3(SafeBoxActivity activity) {
    this.activity = activity;
  }

  @Override public final void subscribe(ObservableEmitter emitter) throws Exception {
    this.activity.loadItems(emitter);
  }
}
