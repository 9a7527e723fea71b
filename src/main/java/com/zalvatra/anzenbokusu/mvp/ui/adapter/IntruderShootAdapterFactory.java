/*
 * Returns a new IntruderShootAdapter per call; its Context is supplied separately by the injector.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import unnamed.Factory;

public final class IntruderShootAdapterFactory implements Factory<IntruderShootAdapter> {
	public static IntruderShootAdapter createAdapter() {
		return new IntruderShootAdapter();
	}
}
