package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Routes popup clicks (set the mock space gesture password) to onSetGesturePasswordSelected; sibling MockSpace listeners target other handlers,
 * so keep them distinct.
 */
public final class MockSpacePopupListener implements MessageDialog.OnPopupItemClickListener {
    public final MockSpaceActivity activity;

    public MockSpacePopupListener(MockSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int which) {
        activity.onSetGesturePasswordSelected(view, which);
    }
}
