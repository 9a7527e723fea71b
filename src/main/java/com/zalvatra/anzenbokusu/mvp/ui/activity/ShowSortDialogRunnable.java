package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * Opens the sort dialog of DecryptFileActivity when run, so it can be posted with a delay.
 */
public final class ShowSortDialogRunnable implements Runnable {

    public final DecryptFileActivity activity;

    public ShowSortDialogRunnable(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showSortDialog();
    }
}
