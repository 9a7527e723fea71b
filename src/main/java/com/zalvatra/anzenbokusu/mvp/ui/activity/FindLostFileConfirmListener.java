/*
 * MessageDialog popup listener bound to one file and list position; a tap calls
 * FindLostFileActivity.restoreFromFolder with both.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import java.io.File;

import unnamed.MessageDialog;

public final class FindLostFileConfirmListener implements MessageDialog.OnPopupItemClickListener {
    public final FindLostFileActivity activity;
    public final File file;
    public final int position;

    public FindLostFileConfirmListener(FindLostFileActivity activity, File file, int position) {
        this.activity = activity;
        this.file = file;
        this.position = position;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int itemId) {
        this.activity.restoreFromFolder(this.file, this.position, popupView, itemId);
    }
}
