/*
 * Bmob update callback for the welcome screen's account unbind: it hides the progress indicator,
 * then either logs and toasts success, or logs the error, shows a readable message and signs the
 * user out.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.lkd.calculator.R;

import unnamed.Logger2;

class UnbindAccountUpdateListener extends UpdateListener{
    final WelcomeActivityN activity;

    UnbindAccountUpdateListener(WelcomeActivityN activity) {
        this.activity = activity;
    }

    @Override
    public void done(BmobException e) {
        // Progress is hidden before the branch, so the indicator goes away whether the update
        // succeeded or failed.
        activity.hideProgress();
        // Bmob reports success with a null exception; any non-null value takes the failure path.
        if (e == null) {
            Logger2.info("downgrade account success!");
            ToastUtils.showSuccessMessage(activity, activity.mLoginOrRegisterBtn, activity.getString(R.string.unbind_success));
        } else {
            Logger2.error("downgrade account failed:" + e.toString());
            ToastUtils.showError(activity, activity.mLoginOrRegisterBtn, AppUtils3.getBmobErrorMessage(activity, e));
            // On failure the current Bmob session is ended, so the user has to sign in again.
            BmobUser.logOut();
        }
    }
}
