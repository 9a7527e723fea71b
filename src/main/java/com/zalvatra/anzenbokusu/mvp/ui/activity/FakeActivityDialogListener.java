package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Forwards each popup item click, with the clicked index, to the activity's onTurnOffTipClick.
 */
public final class FakeActivityDialogListener implements MessageDialog.OnPopupItemClickListener {
    public final BaseFakeActivity activity;

    public FakeActivityDialogListener(BaseFakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int which) {
        activity.onTurnOffTipClick(view, which);
    }
}
