/*
 * Adapts an XMenuDialog item selection to SafeSettingVaultActivity.onScreenOffActionChoice,
 * passing the dialog, view, index and text unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.XMenuDialog;

/**
 * lambda implementation of the method onScreenOffActionChoice
 *
 */
public final class SafeSettingVaultLongClickListener implements XMenuDialog.OnItemSelectListener {

    public final SafeSettingVaultActivity activity;

    public SafeSettingVaultLongClickListener(SafeSettingVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemSelect(XMenuDialog me,
                                      View v,
                                      int which,
                                      CharSequence text) {
        // Returns the activity's boolean as it is, so that method alone decides the value
        // XMenuDialog receives.
        return activity.onScreenOffActionChoice(me, v, which, text);
    }
}
