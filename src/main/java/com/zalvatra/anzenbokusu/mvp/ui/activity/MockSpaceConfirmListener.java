package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Routes popup clicks (no gesture password yet: set it first) to onGesturePasswordSelected; the popup and item index pass through untouched.
 */
public final class MockSpaceConfirmListener implements MessageDialog.OnPopupItemClickListener {
    public final MockSpaceActivity activity;

    public MockSpaceConfirmListener(MockSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int which) {
        activity.onGesturePasswordSelected(view, which);
    }
}
