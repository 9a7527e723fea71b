/*
 * Assigns a FileListPresenter to SelectEncryptFileActivity.fileListPresenter from outside the
 * activity, overwriting any previous presenter.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.FileListPresenter;

public final class SelectEncryptFileActivityInjector {
  public static void injectPresenter(SelectEncryptFileActivity instance, FileListPresenter presenter) {
    instance.fileListPresenter = presenter;
  }
}
