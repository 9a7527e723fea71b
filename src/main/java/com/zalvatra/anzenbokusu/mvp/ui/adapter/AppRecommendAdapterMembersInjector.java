/*
 * Sets the activity field of a constructed AppRecommendAdapter to the supplied Activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.app.Activity;

public final class AppRecommendAdapterMembersInjector {

	public static void injectActivity(AppRecommendAdapter instance, Activity activity) {
		instance.activity = activity;
	}	
}
