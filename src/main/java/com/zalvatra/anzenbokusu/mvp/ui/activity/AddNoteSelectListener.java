package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * lambda implementation of MessageDialog's setItemClickListener()
 *
 */
public final class AddNoteSelectListener implements MessageDialog.OnPopupItemClickListener {

    public final AddNoteActivity activity;

    public AddNoteSelectListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView,
                                       int i) {
        // Unlike AddNotePopupListener, this forwards the same click arguments to
        // onSaveConfirmed instead.
        activity.onSaveConfirmed(basePopupView,
                i);
    }
}
