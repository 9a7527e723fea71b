package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Text and flag are fixed at construction, so each subscription filters with the same values and a
 * new query needs a new instance.
 */
public final class SafeBoxFilteredSubscriber implements Publisher2 {
  public final SafeBoxActivity activity;

  public final String text;
  public final boolean flag;

  public SafeBoxFilteredSubscriber(SafeBoxActivity activity, String text, boolean flag) {
    this.activity = activity;
    this.text = text;
    this.flag = flag;
  }

  @Override
  public final void subscribe(final Emitter2 emitter) throws Exception {
    activity.filterSafeBoxes(text, flag, emitter);
  }
}
