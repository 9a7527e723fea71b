/*
 * Gives an IntruderShootAdapter a Context, where the other adapters' injectors supply an Activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import android.content.Context;

public final class IntruderShootAdapterMembersInjector {

	public static void injectContext(IntruderShootAdapter instance, Context context) {
		instance.context = context;
	}	
}
