package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Injector;
import unnamed.IntruderShootPresenter;

/** A class that can inject members into instances of {@link IntruderShootDetailActivity}. */
public final class IntruderShootDetailActivityInjector
    implements Injector<IntruderShootDetailActivity> {
  /**
   * Direct field write, so presenter must not be private. Null is stored without a check.
   */
  public static void injectPresenter(IntruderShootDetailActivity instance, IntruderShootPresenter presenter) {
    instance.presenter = presenter;
  }

}
