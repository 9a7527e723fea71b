/*
 * Sets the photo adapter on a PhotoDetailActivity2 from outside the activity through a static
 * method; the class itself holds no state.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.PhotoDetailAdapter2;

import unnamed.Injector;

public final class PhotoDetailAdapterInjector implements Injector<PhotoDetailActivity2> {

    public static void injectAdapter(PhotoDetailActivity2 activity, PhotoDetailAdapter2 adapter) {
        activity.photoAdapter = adapter;
    }

}
