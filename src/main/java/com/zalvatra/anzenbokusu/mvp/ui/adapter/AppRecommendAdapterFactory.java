/*
 * Returns a new AppRecommendAdapter per call; its activity field is filled later by its injector.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import unnamed.Factory;

public final class AppRecommendAdapterFactory implements Factory<AppRecommendAdapter> {
	public static AppRecommendAdapter createAdapter() {
		return new AppRecommendAdapter();
	}
}
