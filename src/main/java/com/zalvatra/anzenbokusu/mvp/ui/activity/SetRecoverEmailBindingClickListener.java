/*
 * Passes debounced clicks from the SetRecoverEmailActivity view binding to the activity's
 * onViewClicked, so taps in quick succession are dropped.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetRecoverEmailBindingClickListener extends DebouncingOnClickListener {
    final SetRecoverEmailActivity_ViewBinding binding;
    final SetRecoverEmailActivity activity;

    SetRecoverEmailBindingClickListener(SetRecoverEmailActivity_ViewBinding binding, SetRecoverEmailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Receives the bound view itself.
        this.activity.onViewClicked(view);
    }
}
