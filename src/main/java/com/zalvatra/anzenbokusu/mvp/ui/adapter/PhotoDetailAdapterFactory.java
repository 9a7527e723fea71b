/*
 * Returns a fresh PhotoDetailAdapter2 for each call; the factory takes no arguments.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import unnamed.Factory;

public final class PhotoDetailAdapterFactory implements Factory<PhotoDetailAdapter2> {
	public static PhotoDetailAdapter2 createAdapter() {
		return new PhotoDetailAdapter2();
	}
}
