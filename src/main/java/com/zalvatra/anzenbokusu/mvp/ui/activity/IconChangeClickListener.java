/*
 * Forwards debounced clicks from views bound through IconChangeActivity_ViewBinding to
 * IconChangeActivity.onViewClicked with the clicked view.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IconChangeClickListener extends DebouncingOnClickListener {
    final IconChangeActivity_ViewBinding binding;
    final IconChangeActivity activity;

    IconChangeClickListener
            (IconChangeActivity_ViewBinding binding,
             IconChangeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Repeated taps inside the debounce window are filtered out before this call, so the activity
     * handles one click per burst.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
