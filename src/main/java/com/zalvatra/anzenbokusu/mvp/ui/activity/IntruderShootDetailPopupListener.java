/*
 * Binds one IntruderShoot record to a MessageDialog click handler, so that
 * IntruderShootDetailActivity.deleteShoot receives that record together with the popup view and
 * the clicked position.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.db.entity.IntruderShoot;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Popup listener for IntruderShootDetailActivity.
 */
public final class IntruderShootDetailPopupListener implements MessageDialog.OnPopupItemClickListener {

    public final IntruderShootDetailActivity activity;
    /**
     * The record passed on is the one given at construction, not one looked up at the time of the
     * click.
     */
    public final IntruderShoot shoot;

    public IntruderShootDetailPopupListener(IntruderShootDetailActivity activity, IntruderShoot shoot) {
        this.activity = activity;
        this.shoot = shoot;
    }

    @Override
    public void onPopupItemClick(BasePopupView basePopupView, int position) {
        activity.deleteShoot(shoot, basePopupView, position);
    }
}
