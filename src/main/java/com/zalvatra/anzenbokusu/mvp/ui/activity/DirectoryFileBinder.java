/*
 * Static setters that inject the presenter and the file adapter into the directory activity by
 * assigning its fields directly. They keep no state of their own.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.DirectoryFileAdapter;

import unnamed.DirectoryFilePresenter;

public final class DirectoryFileBinder {

    /**
     * Initialize file loader.
     */
    public static void setFileLoader(DirectoryFileActivity activity, DirectoryFilePresenter loader) {
        // Replaces any presenter set earlier.
        activity.presenter = loader;
    }

    /**
     * Set file recycler adapter
     */
    public static void setFileAdapter(DirectoryFileActivity activity, DirectoryFileAdapter dirAdapter) {
        activity.fileAdapter = dirAdapter;
    }

}
