/*
 * Static setters that write an IntruderShootPresenter and an IntruderShootAdapter straight into
 * fields of an IntruderShootActivity, in the form of a member injector.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.IntruderShootAdapter;

import unnamed.Injector;
import unnamed.IntruderShootPresenter;

/** A class that can inject members into instances of {@link IntruderShootActivity}. */
public final class IntruderShootActivityInjector implements Injector<IntruderShootActivity> {
  public static void injectPresenter(IntruderShootActivity instance, IntruderShootPresenter presenter) {
    // Writes the field directly, so presenter6 must stay visible to this package.
    instance.presenter6 = presenter;
  }

  public static void injectAdapter(IntruderShootActivity instance, IntruderShootAdapter adapter) {
    instance.adapter = adapter;
  }

}
