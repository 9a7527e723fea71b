/*
 * Forwards debounced clicks from the common settings screen to
 * CommonSettingActivity.onViewClicked, which picks the action from the clicked View.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonSettingClickListener extends DebouncingOnClickListener {
    final CommonSettingActivity_ViewBinding binding;
    final CommonSettingActivity activity;

    CommonSettingClickListener(CommonSettingActivity_ViewBinding binding, CommonSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class drops repeated taps that land before the previous click is processed; nothing
     * is filtered here.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
