package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;

import unnamed.Emitter2;
import unnamed.Publisher2;

public final class AppLockSubscriber implements Publisher2 {
  public final AppLockAdapter adapter;
  public final AppInfo appInfo;

  public AppLockSubscriber(AppLockAdapter adapter, AppInfo appInfo) {
    this.adapter = adapter;
    this.appInfo = appInfo;
  }

  /**
   * Icon loading runs only on subscribe, and results and failures reach the caller through emit.
   */
  @Override
  public final void subscribe(Emitter2 emit) throws Exception {
    adapter.subscribeAppIcon(appInfo, emit);
  }
}
