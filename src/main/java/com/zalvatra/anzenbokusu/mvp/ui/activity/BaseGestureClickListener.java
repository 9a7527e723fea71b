/*
 * Delivers clicks from views bound on BaseGesturePasswordActivityN to its onViewClicked, after the
 * base class has filtered out quick repeat taps.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaseGestureClickListener extends DebouncingOnClickListener {
    final BaseGesturePasswordActivityN_ViewBinding binding;
    final BaseGesturePasswordActivityN activity;

    BaseGestureClickListener(BaseGesturePasswordActivityN_ViewBinding binding, BaseGesturePasswordActivityN activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The clicked View is passed on unchanged so the activity can identify the source.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
