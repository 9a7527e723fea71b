package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.PhotoDetailAdapter2;

/**
 * Assigns the adapter field of {@link PhotoDetailActivity2}.
 */
public final class PhotoDetailAdapterBinder {
    public static void bindAdapter(PhotoDetailActivity2 activity, PhotoDetailAdapter2 adapter) {
        // Overwrites any earlier adapter; a null argument is stored as is.
        activity.photoAdapter = adapter;
    }
}
