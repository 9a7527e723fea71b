/*
 * Adds a Disposable to a collection owned by the caller. A null collection throws
 * NullPointerException before the add, while _this itself is not checked.
 */
package com.smaato.sdk.util;

import java.util.Collection;

public final class DisposableDefaults {

	public static void addTo$default(Disposable _this, Collection disposables) {
		if (disposables == null) {
			throw new NullPointerException("'disposables' specified as non-null is null");
		} else {
			disposables.add(_this);
		}
	}
}
