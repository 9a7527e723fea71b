/*
 * Writes the given SafeBoxAdapter straight into SafeBoxActivity.adapter, replacing any adapter
 * already set.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.SafeBoxAdapter;

public final class SafeBoxActivityInjector {
  public static void injectAdapter(SafeBoxActivity instance, SafeBoxAdapter adapter) {
    instance.adapter = adapter;
  }
}
