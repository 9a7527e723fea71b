/*
 * Injects a file list adapter into the decrypt activity by writing directly to its adapter field.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.DecryptFileAdapter;

public final class DecryptFileBinder {

    public static void setFileAdapter(DecryptFileActivity activity, DecryptFileAdapter adapter) {
        activity.adapter = adapter;
    }

}
