/*
 * Builds a new AddHideAppAdapter on each call, with no fields injected yet.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import unnamed.Factory;

public final class AddHideAppAdapterFactory implements Factory<AddHideAppAdapter> {
	public static AddHideAppAdapter createAdapter() {
		return new AddHideAppAdapter();
	}
}
