/*
 * Relays debounced clicks for BaseGesturePasswordActivityN to onViewClicked, the same way
 * BaseGestureClickListener does.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GestureClickListener extends DebouncingOnClickListener {
    final BaseGesturePasswordActivityN_ViewBinding binding;
    final BaseGesturePasswordActivityN activity;

    GestureClickListener(BaseGesturePasswordActivityN_ViewBinding binding, BaseGesturePasswordActivityN activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Nothing is filtered here beyond the debounce in the base class; every click that gets
     * through reaches the activity.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
