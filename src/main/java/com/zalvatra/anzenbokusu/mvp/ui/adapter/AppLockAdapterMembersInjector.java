/*
 * Fills in an AppLockAdapter's two dependencies after it is built, the Activity and an
 * AppLockPresenter, each through its own static method.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.app.Activity;

import unnamed.AppLockPresenter;

public final class AppLockAdapterMembersInjector {

	public static void injectActivity(AppLockAdapter instance, Activity activity) {
		instance.activity = activity;
	}	

	/**
	 * The presenter is stored in the field named appLockManager.
	 */
	public static void injectPresenter(AppLockAdapter instance, AppLockPresenter appLockPresenter) {
		instance.appLockManager = appLockPresenter;
	}	
}
