/*
 * Routes MessageDialog item clicks to IntruderShootActivity.openOverlaySettings, with the popup
 * view and position.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Popup listener for IntruderShootActivity.
 */
public final class IntruderShootOpenSettingsListener implements MessageDialog.OnPopupItemClickListener {

    public final IntruderShootActivity activity;

    public IntruderShootOpenSettingsListener(IntruderShootActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopupItemClick(BasePopupView basePopupView, int position) {
        // Pairs with IntruderShootCancelListener, which sends clicks from the same interface to
        // onCancelOverlayDialog instead.
        activity.openOverlaySettings(basePopupView, position);
    }
}
