/*
 * Passes item touch events from ItemTouchCallback to SafeBoxActivity.handleItemTouch and returns
 * its boolean result unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.ItemHolder;
import unnamed.ItemTouchCallback;

public final class SafeBoxItemTouchListener implements ItemTouchCallback.OnItemTouchListener {
  public final SafeBoxActivity activity;

  public SafeBoxItemTouchListener(SafeBoxActivity activity) {
    this.activity = activity;
  }

  /**
   * The holder and swipe flag are forwarded as received, so any handling of the flag happens in
   * the activity.
   */
  @Override public final boolean dispatchTouchEvent(View view, ItemHolder holder, boolean swipe) {
    return this.activity.handleItemTouch(view, holder, swipe);
  }
}
