package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Routes popup clicks (no number password yet: set it first) to onNumberPasswordSelected; the popup and item index pass through untouched.
 */
public final class MockSpaceDismissListener implements MessageDialog.OnPopupItemClickListener {
    public final MockSpaceActivity activity;

    public MockSpaceDismissListener(MockSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int which) {
        activity.onNumberPasswordSelected(view, which);
    }
}
