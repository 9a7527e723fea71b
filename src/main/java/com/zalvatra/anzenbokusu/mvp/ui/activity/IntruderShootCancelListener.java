/*
 * Routes MessageDialog item clicks to IntruderShootActivity.onCancelOverlayDialog, forwarding the
 * popup view and position.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Popup listener for IntruderShootActivity.
 */
public final class IntruderShootCancelListener implements MessageDialog.OnPopupItemClickListener {

    public final IntruderShootActivity activity;

    public IntruderShootCancelListener(IntruderShootActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopupItemClick(BasePopupView basePopupView, int position) {
        // IntruderShootOpenSettingsListener uses the same interface but calls openOverlaySettings,
        // which keeps the two popup handlers separate.
        activity.onCancelOverlayDialog(basePopupView, position);
    }
}
