/*
 * Sends debounced clicks from a third vault-settings view into the activity's onClick, which also
 * serves the other two listeners in this package.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SafeSettingVaultClickListener3 extends DebouncingOnClickListener {
    final SafeSettingVaultActivity_ViewBinding binding;
    final SafeSettingVaultActivity activity;

    SafeSettingVaultClickListener3(
            SafeSettingVaultActivity_ViewBinding binding,
            SafeSettingVaultActivity activity) {

        super();

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Forwarding the view lets one onClick handle all three bound controls.
        this.activity.onClick(view);
    }
}
