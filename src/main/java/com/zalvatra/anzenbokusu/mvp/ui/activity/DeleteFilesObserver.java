/*
 * Reports the result of a file deletion stream on the safe box screen. Subscribing registers the
 * disposable with the activity and shows a processing dialog. The emitted Integer is the number of
 * deleted files, used to pick a singular or plural success message. Error and completion both
 * refresh the list so it matches what is stored.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.support.annotation.NonNull;

import com.zalvatra.anzenbokusu.utils.AlertDialogUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.lkd.calculator.R;

import unnamed.DebugLog;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class DeleteFilesObserver implements Observer<Integer> {
    final SafeBoxActivity activity;

    DeleteFilesObserver(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        activity.addDisposable(d);
        activity.showLoading(activity.getString(R.string.processing));
    }

    @Override
    public void onNext(@NonNull Integer integer) {
        activity.hideLoading();
        // A count of exactly 1 uses the singular message; any other value, such as 3, is formatted
        // into the plural message.
        if (integer == 1) {
            AlertDialogUtils.showMessage(activity.getString(R.string.delete_one_file_success));
        } else {
            AlertDialogUtils.showMessage(activity.getString(R.string.delete_multi_file_success, integer));
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        DebugLog.error(e.toString());
        // Loading is hidden here as well, since onNext, which normally hides it, may not have run
        // before the failure.
        activity.hideLoading();
        activity.refreshList();
        ToastUtils.showShort(activity.getString(R.string.error_msg, e.toString()));
    }

    @Override
    public void onComplete() {
        activity.refreshList();
    }

}
