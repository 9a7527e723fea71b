/*
 * Forwards check-state changes from a compound button to the hide-app-icon activity, passing both
 * the button and its new checked state.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

public final class HideAppIconCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final HideAppIconActivity activity;

    public HideAppIconCheckListener(HideAppIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.onHideAppIconCheckedChanged(buttonView, isChecked);
    }
}
