/*
 * Forwards a dialog item click to the activity's onSwitchDialogChoice, together with a switch
 * state fixed at construction. Each dialog's answer is therefore tied to the state it was opened
 * with.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class SafeBoxSwitchDialogListener implements MessageDialog.OnPopupItemClickListener {
    /**
     * Captured once; later changes elsewhere do not reach this listener.
     */
    public final boolean enabled;
    public final SafeBoxActivity activity;

    public SafeBoxSwitchDialogListener(SafeBoxActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int which) {
        activity.onSwitchDialogChoice(this.enabled, view, which);
    }
}
