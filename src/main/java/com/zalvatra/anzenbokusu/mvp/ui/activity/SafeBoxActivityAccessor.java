package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.FileEncryptPresenter;

/**
 * 从包外设置 BaseSafeBoxActivity 的 fileEncryptPresenter。
 */
public final class SafeBoxActivityAccessor {

    /**
     * 将 presenter 赋给 activity 的 fileEncryptPresenter。
     */
    public static void setLockCallback(BaseSafeBoxActivity activity, FileEncryptPresenter presenter) {
        // Replaces any presenter already assigned, and a null argument clears it.
        activity.fileOperator = presenter;
    }
}
