/*
 * Makes SafeBoxActivity.subscribeSafeBoxes the source of an RxJava Observable. Each subscription
 * calls it once with that subscriber's own emitter.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class SafeBoxSubscriber2 implements ObservableOnSubscribe {
  public final SafeBoxActivity activity;

  public SafeBoxSubscriber2(SafeBoxActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void subscribe(final ObservableEmitter emitter) throws Exception {
    activity.subscribeSafeBoxes(emitter);
  }
}
