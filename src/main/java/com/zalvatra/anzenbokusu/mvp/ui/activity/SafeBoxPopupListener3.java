/*
 * Forwards a MessageDialog item click, with the popup and index unchanged, to
 * BaseSafeBoxActivity.onOpenDocumentTreeRetry, which interprets the index.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class SafeBoxPopupListener3 implements MessageDialog.OnPopupItemClickListener {

    public final BaseSafeBoxActivity activity;

    public SafeBoxPopupListener3(BaseSafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView,
                                       int i) {
        // The listener holds no state, so each repeated click reaches the activity again.
        activity.onOpenDocumentTreeRetry(basePopupView,
                i);
    }
}
