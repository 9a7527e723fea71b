/*
 * Binds a boolean chosen at construction to a popup item click and forwards both to the activity's
 * leave-tip handler.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * {@link BaseFakeActivity#onLeaveTipClick(boolean, BasePopupView, int)} 的方法引用包装
 */
public final class FakeActivityPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final BaseFakeActivity activity;
    /**
     * Fixed when the listener is made, so every click from this popup reports the same value.
     */
    public final boolean flag;

    public FakeActivityPopupListener(BaseFakeActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onPopupItemClick(BasePopupView popupView, int position) {
        // The flag goes first, ahead of the popup view and position.
        activity.onLeaveTipClick(flag, popupView, position);
    }
}
