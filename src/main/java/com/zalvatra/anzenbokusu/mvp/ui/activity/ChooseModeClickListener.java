/*
 * Adapts ChooseModeDialog's mode click callback to ChooseModeActivity by passing the chosen mode
 * to goToSafeBox.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.ChooseModeDialog;

/**
 * Mode listener for ChooseModeActivity.
 */
public final class ChooseModeClickListener implements ChooseModeDialog.ModeListener {

    public final ChooseModeActivity activity;

    public ChooseModeClickListener(ChooseModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int mode) {
        // The mode int goes through unchanged.
        activity.goToSafeBox(mode);
    }
}
