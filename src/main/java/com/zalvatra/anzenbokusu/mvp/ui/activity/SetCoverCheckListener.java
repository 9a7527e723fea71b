/*
 * Relays checked-state changes of a compound button to the cover activity's onCoverSwitchChanged,
 * passing the button itself along with its new state.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

public final class SetCoverCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SetCoverActivity activity;

    public SetCoverCheckListener(SetCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        activity.onCoverSwitchChanged(compoundButton, isChecked);
    }
}
