/*
 * Closes the note-adding screen once an ad is dismissed, because onAdClosed calls finish on the
 * stored AddNoteActivity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.base.BaseActivity;

public final class AddNoteFinishCallback implements BaseActivity.AdCloseListener {
    public final AddNoteActivity activity;

    public AddNoteFinishCallback(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        activity.finish();
    }
}
