/*
 * Returns a new AppHideAdapter on each call, without setting its activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import unnamed.Factory;

public final class AppHideAdapterFactory implements Factory<AppHideAdapter> {
	public static AppHideAdapter createAdapter() {
		return new AppHideAdapter();
	}
}
