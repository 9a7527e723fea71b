/*
 * Routes debounced clicks from another hide-app-icon view to the same onViewClicked handler, so
 * quick repeated taps are collapsed into one.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideAppIconClickListener2 extends DebouncingOnClickListener {
    final HideAppIconActivity_ViewBinding binding;
    final HideAppIconActivity activity;

    HideAppIconClickListener2(
            HideAppIconActivity_ViewBinding binding,
            HideAppIconActivity activity) {

        super();

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The handler gets the clicked view and branches on it.
        this.activity.onViewClicked(view);
    }
}
