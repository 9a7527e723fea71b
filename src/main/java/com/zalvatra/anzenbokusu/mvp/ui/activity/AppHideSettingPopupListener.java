/*
 * Carries a checked flag captured at construction into the popup callback, so
 * onShortcutPermissionCancel receives that flag first, followed by the popup and the clicked
 * position.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class AppHideSettingPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final AppHideSettingActivity activity;
    /**
     * Fixed when the listener is built, so a different value needs a new listener.
     */
    public final boolean checked;

    public AppHideSettingPopupListener(AppHideSettingActivity activity, boolean checked) {
        this.activity = activity;
        this.checked = checked;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int position) {
        activity.onShortcutPermissionCancel(checked, popupView, position);
    }
}
