/*
 * Runnable that captures a path, an Intent and a list at construction and later passes all three
 * to FileShareActivity.handleShareIntent.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;

import java.util.ArrayList;

public final class FileShareSendRunnable implements Runnable {
    public final FileShareActivity activity;
    public final String path;
    public final Intent intent;
    public final ArrayList list;

    public FileShareSendRunnable(FileShareActivity activity, String path, Intent intent, ArrayList list) {
        this.activity = activity;
        this.path = path;
        this.intent = intent;
        this.list = list;
    }

    @Override
    public final void run() {
        this.activity.handleShareIntent(this.path, this.intent, this.list);
    }
}
