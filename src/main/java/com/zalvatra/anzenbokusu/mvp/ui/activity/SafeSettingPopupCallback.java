/*
 * Forwards a popup item click to the safe setting screen along with an Intent captured at
 * construction, so openSettingsIntent gets the intent, popup and position.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class SafeSettingPopupCallback implements MessageDialog.OnPopupItemClickListener {
    public final SafeSettingActivity activity;
    /**
     * Intent fixed when the callback is built; every click on this popup passes the same one.
     */
    public final Intent intent;

    public SafeSettingPopupCallback(SafeSettingActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int position) {
        activity.openSettingsIntent(intent, view, position);
    }
}
