/*
 * Hands debounced clicks from the IconChangeActivity view binding to the activity's onViewClicked,
 * passing the clicked view unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IconChangeBindingClickListener extends DebouncingOnClickListener {
    final IconChangeActivity_ViewBinding binding;
    final IconChangeActivity activity;

    IconChangeBindingClickListener(IconChangeActivity_ViewBinding binding, IconChangeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class calls this only when no other click has just fired.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
