/*
 * Forwards a popup item click from a message dialog to the activity's handlePopupSelect with the
 * popup view and position.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * {@link SecretCameraSettingActivity#handlePopupSelect(BasePopupView, int)} 的方法引用包装。
 */
public final class SecretCameraSettingPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final SecretCameraSettingActivity activity;

    public SecretCameraSettingPopupListener(SecretCameraSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopupItemClick(BasePopupView popupView, int position) {
        // The listener keeps only the activity, so one instance can serve repeated clicks on the
        // same popup.
        activity.handlePopupSelect(popupView, position);
    }
}
