/*
 * Forwards popup item clicks to a static handler on the activity, so it holds no reference to any
 * activity instance.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * 将弹窗选择转交给 {@link UnlockModeSettingActivity} 的静态处理方法（无状态，单例）。
 */
public final class UnlockModeSettingPopupListener implements MessageDialog.OnPopupItemClickListener {
    /**
     * One shared instance suffices because the listener has no fields.
     */
    public static final UnlockModeSettingPopupListener INSTANCE = new UnlockModeSettingPopupListener();

    /**
     * Private so that INSTANCE stays the only object of this type.
     */
    private UnlockModeSettingPopupListener() {
    }

    @Override
    public void onPopupItemClick(BasePopupView popupView, int position) {
        UnlockModeSettingActivity.handlePopupSelect(popupView, position);
    }
}
