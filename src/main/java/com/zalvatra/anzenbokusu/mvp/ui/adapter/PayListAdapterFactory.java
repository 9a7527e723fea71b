/*
 * Creates a new PayListAdapter on each call, needing no arguments.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import unnamed.Factory;

public final class PayListAdapterFactory implements Factory<PayListAdapter> {
	public static PayListAdapter createAdapter() {
		return new PayListAdapter();
	}
}
