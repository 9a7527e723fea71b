/*
 * Relays the integer picked in a value-select dialog to the decrypt-file activity, which does all
 * the handling.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.ValueSelectDialog;

public final class DecryptFileIntListener implements ValueSelectDialog.OnValueSelectListener {
    public final DecryptFileActivity activity;

    public DecryptFileIntListener(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueSelect(int which) {
        activity.onValueSelected(which);
    }
}
