/*
 * Defers SafeBoxActivity.filterSafeBoxes until an RxJava Observable built from this source is
 * subscribed. The text and flag are bound at construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class SafeBoxFilteredSubscriber implements ObservableOnSubscribe {
  public final SafeBoxActivity activity;

  public final String text;
  public final boolean flag;

  public SafeBoxFilteredSubscriber(SafeBoxActivity activity, String text, boolean flag) {
    this.activity = activity;
    this.text = text;
    this.flag = flag;
  }

  @Override
  public final void subscribe(final ObservableEmitter emitter) throws Exception {
    // Runs once per subscription with the same text and flag and a new emitter. Per
    // Observable.create, an exception thrown here reaches the subscriber as onError.
    activity.filterSafeBoxes(text, flag, emitter);
  }
}
