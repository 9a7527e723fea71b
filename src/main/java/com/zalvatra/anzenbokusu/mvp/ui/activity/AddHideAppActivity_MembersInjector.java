/*
 * Hands an already-built adapter to the activity by writing it straight into the activity's
 * adapter field, with no checks.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.AddHideAppAdapter;

import unnamed.MembersInjector;

public final class AddHideAppActivity_MembersInjector implements MembersInjector<AddHideAppActivity> {
  public static void injectField(AddHideAppActivity instance, AddHideAppAdapter adapter) {
    instance.adapter = adapter;
  }
}
