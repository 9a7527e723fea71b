/*
 * Bmob update callback used by the welcome screen after writing the account's unbind count: it
 * hides progress, then reports success or shows the error and signs out.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.lkd.calculator.R;

import unnamed.Logger2;

class WelcomeUpdateListener extends UpdateListener{
    final WelcomeActivityN activity;

    WelcomeUpdateListener(WelcomeActivityN activity) {
        this.activity = activity;
    }

    @Override
    public void done(BmobException e) {
        // Progress is hidden before the branch, so the indicator goes away whether the update
        // succeeded or failed.
        activity.hideProgress();
        // Bmob reports success with a null exception; any non-null value takes the failure path.
        if (e == null) {
            Logger2.info("update account unbindTimes success!");
            // Shows the same unbind_success text as UnbindAccountUpdateListener; only the log
            // message differs.
            ToastUtils.showSuccessMessage(activity, activity.mLoginOrRegisterBtn, activity.getString(R.string.unbind_success));
        } else {
            Logger2.error("update account unbindTimes failed:" + e.toString());
            ToastUtils.showError(activity, activity.mLoginOrRegisterBtn, AppUtils3.getBmobErrorMessage(activity, e));
            // On failure the current Bmob session is ended, so the user has to sign in again.
            BmobUser.logOut();
        }
    }
}
