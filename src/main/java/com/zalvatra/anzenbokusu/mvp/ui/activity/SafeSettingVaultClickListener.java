/*
 * Passes debounced clicks on a bound vault-settings view to the activity's onClick, so rapid
 * repeated taps trigger the handler only once.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SafeSettingVaultClickListener extends DebouncingOnClickListener {
    final SafeSettingVaultActivity_ViewBinding binding;
    final SafeSettingVaultActivity activity;

    SafeSettingVaultClickListener(
            SafeSettingVaultActivity_ViewBinding binding,
            SafeSettingVaultActivity activity) {

        super();

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is forwarded so the shared onClick can tell the controls apart.
        this.activity.onClick(view);
    }
}
