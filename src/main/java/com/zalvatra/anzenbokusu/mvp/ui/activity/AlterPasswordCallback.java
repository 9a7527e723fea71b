/*
 * Watches a password-change job and ignores any items it emits. Subscribing registers the
 * Disposable with the activity and shows a progress message. Completion stores the new password
 * and closes the screen with RESULT_OK. Failure only hides the progress and shows the error.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.app.Activity;

import com.zalvatra.anzenbokusu.utils.SpUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.lkd.calculator.R;

import org.greenrobot.eventbus.EventBus;

import unnamed.DebugLog;
import unnamed.PasswordChangedEvent;
import unnamed.VaultRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class AlterPasswordCallback implements Observer<Object> {
    final AlterPasswordActivity activity;

    AlterPasswordCallback(AlterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        DebugLog.e(e.toString());
        activity.dismissProgress();
        ToastUtils.show(activity.getString(R.string.error_msg, e.toString()));
    }

    @Override
    public void onComplete() {
        // The new password is stored only here, after the job completes, so an error leaves the
        // saved password unchanged. Listeners receive PasswordChangedEvent before the activity
        // finishes.
        activity.dismissProgress();
        SpUtils.put("number_password", activity.newPassword);
        VaultRepository.setMockSpace(false);
        EventBus.getDefault().post(new PasswordChangedEvent());
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.addDisposable(d);
        activity.showProgress(activity.getString(R.string.changing_password_encrypted_files_info_msg));
    }

    @Override
    public void onNext(Object o) {
    }
}
