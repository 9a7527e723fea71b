/*
 * Adapts a switch's checked-state change to CommonSettingActivity, handing the button and its new
 * state to onRemoveBlackHoleChanged on the activity captured at construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

public final class CommonSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CommonSettingActivity activity;

    public CommonSettingCheckListener(CommonSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onRemoveBlackHoleChanged(buttonView, isChecked);
    }
}
