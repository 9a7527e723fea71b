/*
 * Handles the Bmob update result for AccountInfoActivity. On success it resets premium state for
 * advanced accounts and then logs out. On failure it shows the Bmob error as a toast on the
 * activity's toolbar.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.zalvatra.anzenbokusu.utils.AccountUtil;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;

import unnamed.AppLog;

/**
 * Bmob update callback for AccountInfoActivity
 *
 */
class AccountInfoUpdateListener extends UpdateListener {
    final AccountInfoActivity activity;
    
    AccountInfoUpdateListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(BmobException e) {
        // Runs before the branch, so the progress dialog closes on success and failure alike.
        activity.dismissProgressDialog();
        if (e == null) {
            AppLog.info("update account imei success!");
            if (AccountUtil.isAdvancedAccount()) {
                activity.resetPremiumState();
            }
            activity.logout();
        } else {
            AppLog.error("update account imei failed:" + e.toString());
            // The user sees the text from AccountUtil.getErrorMessage, while e.toString() only
            // goes to the log.
            ToastUtils2.showErrorToast(activity,
                    activity.toolbar,
                    AccountUtil.getErrorMessage(activity,
                            e));
        }
    }
}
