/*
 * Returns a new AppHideSortModeAdapter on every call; its activity field is set separately.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import unnamed.Factory;

public final class AppHideSortModeAdapterFactory implements Factory<AppHideSortModeAdapter> {
	public static AppHideSortModeAdapter createAdapter() {
		return new AppHideSortModeAdapter();
	}
}
