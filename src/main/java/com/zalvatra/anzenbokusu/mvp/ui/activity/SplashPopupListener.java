/*
 * Forwards a MessageDialog item click to SplashActivity.onPermissionDeniedRetryClick with the
 * popup and clicked index unchanged, so that method decides how each dialog button is handled.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * lambda implementation of MessageDialog setItemClickListener
 *
 */
public final class SplashPopupListener implements MessageDialog.OnPopupItemClickListener {

    public final SplashActivity activity;

    public SplashPopupListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView,
                                       int i) {
        activity.onPermissionDeniedRetryClick(basePopupView,
                i);
    }
}
