package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Routes popup clicks (set the mock space number password) to onOpenMockGesturePasswordSelected; the popup and item index pass through untouched.
 */
public final class MockSpaceDialogListener implements MessageDialog.OnPopupItemClickListener {
    public final MockSpaceActivity activity;

    public MockSpaceDialogListener(MockSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int which) {
        activity.onOpenMockGesturePasswordSelected(view, which);
    }
}
