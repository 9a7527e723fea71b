package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * lambda implementation of MessageDialog's setItemClickListener()
 *
 */
public final class AddNotePopupListener implements MessageDialog.OnPopupItemClickListener {

    public final AddNoteActivity activity;

    public AddNotePopupListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView,
                                       int i) {
        // Forwards the popup and clicked index unchanged; the unsaved-note dialog's negative button
        // leaves without saving.
        activity.onExitConfirmed(basePopupView,
                i);
    }
}
