/*
 * Defers a folder chooser call on the safe box activity. The flag and both lists are captured at
 * construction and passed unchanged when the task runs.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import java.util.List;

public final class ListRefreshTask implements Runnable {
    public final boolean clearAll;
    public final List all;
    public final BaseSafeBoxActivity activity;
    public final List selected;

    public ListRefreshTask(BaseSafeBoxActivity activity, boolean clearAll, List selected, List all) {
        this.activity = activity;
        this.clearAll = clearAll;
        this.selected = selected;
        this.all = all;
    }

    @Override
    public final void run() {
        // The lists are held by reference, so any change made to them before this runs is what the
        // chooser receives.
        activity.showFolderChooser(this.clearAll, this.selected, this.all);
    }
}
