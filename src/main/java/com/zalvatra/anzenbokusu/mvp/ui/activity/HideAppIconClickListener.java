/*
 * Sends debounced clicks on a bound hide-app-icon view to the activity's onViewClicked, ignoring
 * rapid repeats so the action runs once per tap.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideAppIconClickListener extends DebouncingOnClickListener {
    final HideAppIconActivity_ViewBinding binding;
    final HideAppIconActivity activity;

    HideAppIconClickListener(
            HideAppIconActivity_ViewBinding binding,
            HideAppIconActivity activity) {

        super();

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view goes along so the activity can choose the action for that control.
        this.activity.onViewClicked(view);
    }
}
