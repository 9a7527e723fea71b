/*
 * Handles the result of the activation-code lookup. An error, an empty result or an already-used
 * code ends the flow: the progress dialog is dismissed and a snackbar explains why. An unused code
 * is stored on the activity, and an Observable is started whose Long value ServerTimeSubscriber
 * feeds into checkAndActivate.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.zalvatra.anzenbokusu.mvp.entity.ActivateCode;
import com.zalvatra.anzenbokusu.utils.AccountUtil;
import com.zalvatra.anzenbokusu.utils.NetworkUtil;
import com.zalvatra.anzenbokusu.utils.RxUtil;
import com.zalvatra.anzenbokusu.utils.SnackbarUtil;
import com.lkd.calculator.R;

import java.util.List;

import unnamed.LogUtil;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

class AccountInfoActivity$ActivateCodeQueryListener extends FindListener<ActivateCode> {
    final AccountInfoActivity activity;

    AccountInfoActivity$ActivateCodeQueryListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits the server time from NetworkUtil.getServerTime once, then completes.
     */
    static void emitServerTime(ObservableEmitter emitter) throws Exception {
        emitter.onNext(NetworkUtil.getServerTime());
        emitter.onComplete();
    }

    @Override
    public void done(final List<ActivateCode> list, final BmobException e) {
        if (e == null) {
            if (list != null && list.size() > 0) {
                // Only the first match is kept; queryActivateCode already limits the query to one
                // row. checkAndActivate, applyVipActivation and the success dialog all read this
                // stored code later.
                activity.activateCode = list.get(0);
                LogUtil.i("query active code is success: " + activity.activateCode.toString());
                if (activity.activateCode.isUsed()) {
                    activity.dismissProgressDialog();
                    SnackbarUtil.show(activity, activity.toolbar, activity.getString(R.string.already_activated_code));
                } else {
                    // The progress dialog stays up on this branch; checkAndActivate or its update
                    // callbacks close it later.
                    Observable.<Long>create(ActivateCodeSubscriber.INSTANCE)
                            .compose(RxUtil.ioToMain())
                            .subscribe(new AccountInfoActivity$ActivateCodeQueryListener$ServerTimeSubscriber(this));
                }
            } else {
                activity.dismissProgressDialog();
                SnackbarUtil.show(activity, activity.toolbar, activity.getString(R.string.invalid_code));
            }
        } else {
            activity.dismissProgressDialog();
            LogUtil.e("query active code is failed: " + e.getMessage() + "," + e.getErrorCode());
            SnackbarUtil.show(activity, activity.toolbar, AccountUtil.getErrorMessage(activity, e));
        }
    }
}
