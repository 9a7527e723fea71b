/*
 * Adapts AppLockAdapter.subscribeAppIcon to RxJava's ObservableOnSubscribe. Whenever an Observable
 * built on it is subscribed, it calls the adapter with the fixed AppInfo and that subscription's
 * emitter.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class AppLockSubscriber implements ObservableOnSubscribe {
  public final AppLockAdapter adapter;
  public final AppInfo appInfo;

  public AppLockSubscriber(AppLockAdapter adapter, AppInfo appInfo) {
    this.adapter = adapter;
    this.appInfo = appInfo;
  }

  @Override
  public final void subscribe(ObservableEmitter emit) throws Exception {
    adapter.subscribeAppIcon(appInfo, emit);
  }
}
