/*
 * Implements RxJava's ObservableOnSubscribe for one AppInfo: every subscription forwards that
 * AppInfo and the subscriber's emitter to AddHideAppAdapter.loadAppInfo.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class AppInfoSubscriber implements ObservableOnSubscribe {
	public final AddHideAppAdapter adapter;
	public final AppInfo info;

	public AppInfoSubscriber(AddHideAppAdapter adapter, AppInfo info) {
		this.adapter = adapter;
		this.info = info;
	}

	@Override
	public final void subscribe(ObservableEmitter emitter) throws Exception {
		adapter.loadAppInfo(info,emitter);
	}
}
