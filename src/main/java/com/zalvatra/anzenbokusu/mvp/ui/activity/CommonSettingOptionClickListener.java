/*
 * A third forwarder for CommonSettingActivity: debounced clicks reach onViewClicked with the
 * clicked View, and the activity chooses the action.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonSettingOptionClickListener extends DebouncingOnClickListener {
    final CommonSettingActivity_ViewBinding binding;
    final CommonSettingActivity activity;

    CommonSettingOptionClickListener(CommonSettingActivity_ViewBinding binding, CommonSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Because the View itself is forwarded, one activity method can serve every bound view.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
