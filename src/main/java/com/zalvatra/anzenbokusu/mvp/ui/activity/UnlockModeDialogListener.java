/*
 * Carries a flag fixed at construction into the unlock mode activity's onChangePasswordChoice,
 * along with the dialog's popup view and clicked index. This tells the handler which state the
 * dialog was opened for.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class UnlockModeDialogListener implements MessageDialog.OnPopupItemClickListener {
    public final boolean enabled;
    public final UnlockModeSettingActivity activity;

    public UnlockModeDialogListener(UnlockModeSettingActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int which) {
        activity.onChangePasswordChoice(this.enabled, view, which);
    }
}
