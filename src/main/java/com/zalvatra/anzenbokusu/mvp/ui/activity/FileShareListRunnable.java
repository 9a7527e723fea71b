/*
 * Runnable that defers a call to FileShareActivity.openSafeBox with the list captured at
 * construction, passing that same list object.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import java.util.ArrayList;

public final class FileShareListRunnable implements Runnable {
    public final FileShareActivity activity;
    public final ArrayList list;

    public FileShareListRunnable(FileShareActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void run() {
        this.activity.openSafeBox(this.list);
    }
}
