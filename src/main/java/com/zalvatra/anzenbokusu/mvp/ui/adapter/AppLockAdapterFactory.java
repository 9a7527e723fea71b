/*
 * Returns a new AppLockAdapter per call; its activity and presenter are injected afterwards.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import unnamed.Factory;

public final class AppLockAdapterFactory implements Factory<AppLockAdapter> {
	public static AppLockAdapter createAdapter() {
		return new AppLockAdapter();
	}
}
