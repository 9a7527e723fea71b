package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.app.Activity;

/** Gives PayListAdapter the screen it reads its row texts from (set before any row binds). */
public final class PayListAdapterActivityInjector {
  private PayListAdapterActivityInjector() {
  }

  public static void injectActivity(PayListAdapter instance, Activity activity) {
    instance.activity = activity;
  }
}
