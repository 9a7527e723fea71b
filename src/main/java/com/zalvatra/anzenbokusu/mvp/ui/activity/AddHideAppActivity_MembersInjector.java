package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.AppAdapter;
import unnamed.MembersInjector;

public final class AddHideAppActivity_MembersInjector implements MembersInjector<AddHideAppActivity> {
  /**
   * Assigns straight to the field, so adapter must stay visible within this package.
   */
  public static void injectField(AddHideAppActivity instance, AppAdapter adapter) {
    instance.adapter = adapter;
  }
}
