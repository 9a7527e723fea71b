/*
 * Writes the presenter and adapter straight into a SetCoverActivity's fields. Call both before the
 * activity uses them, since nothing else in these files sets them.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.DecryptFileAdapter;

import unnamed.FileEncryptPresenter;

public final class SetCoverActivityInjector {
  public static void injectPresenter(SetCoverActivity instance, FileEncryptPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(SetCoverActivity instance, DecryptFileAdapter adapter) {
    instance.adapter = adapter;
  }
}
