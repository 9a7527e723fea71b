/*
 * Does the same forwarding as IconChangeBindingClickListener: debounced clicks on a bound view go
 * to IconChangeActivity.onViewClicked with the view itself.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IconChangeClickListener2 extends DebouncingOnClickListener {
    final IconChangeActivity_ViewBinding binding;
    final IconChangeActivity activity;

    IconChangeClickListener2(IconChangeActivity_ViewBinding binding, IconChangeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * This class adds no filtering beyond the base-class debounce.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
