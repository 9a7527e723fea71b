/*
 * Hands debounced clicks from another vault-settings view to the activity's shared onClick,
 * ignoring quick repeated taps on the same control.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SafeSettingVaultClickListener2 extends DebouncingOnClickListener {
    final SafeSettingVaultActivity_ViewBinding binding;
    final SafeSettingVaultActivity activity;

    SafeSettingVaultClickListener2(
            SafeSettingVaultActivity_ViewBinding binding,
            SafeSettingVaultActivity activity) {

        super();

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onClick receives the view and picks the action based on it.
        this.activity.onClick(view);
    }
}
