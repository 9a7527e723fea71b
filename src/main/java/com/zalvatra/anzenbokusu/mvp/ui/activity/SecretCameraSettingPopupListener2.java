/*
 * Forwards a MessageDialog item click to SecretCameraSettingActivity.onSecretCameraConfirm with
 * the popup and clicked index unchanged. The listener holds only the activity reference and no
 * other state.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * lambda implementation of MessageDialog.setItemClickListener()
 *
 */
public final class SecretCameraSettingPopupListener2 implements MessageDialog.OnPopupItemClickListener {

    public final SecretCameraSettingActivity activity;

    public SecretCameraSettingPopupListener2(SecretCameraSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView,
                                       int i) {
        activity.onSecretCameraConfirm(basePopupView,
                i);
    }
}
