/*
 * Receives a single Long time value and hands it to the activity's checkAndActivate, which
 * continues redeeming an activation code. Its subscription is registered through the activity's
 * addDisposable. On error it logs the exception and shows it in a toast, and completion needs no
 * action.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.utils.ToastUtil;
import com.lkd.calculator.R;

import unnamed.LogUtil;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class AccountInfoActivity$ActivateCodeQueryListener$ServerTimeSubscriber implements Observer<Long> {
    final AccountInfoActivity$ActivateCodeQueryListener listener;

    AccountInfoActivity$ActivateCodeQueryListener$ServerTimeSubscriber(AccountInfoActivity$ActivateCodeQueryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        listener.activity.addDisposable(d);
    }

    @Override
    public void onNext(Long curTime) {
        // A zero or negative time is still passed on, and checkAndActivate then falls back to the
        // device clock.
        listener.activity.checkAndActivate(curTime);
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e(e.toString());
        ToastUtil.show(listener.activity.getString(R.string.error_msg, e.toString()));
    }

    @Override
    public void onComplete() {

    }
}
