/*
 * Tracks an Rx operation whose result the activity reports as files moved to the recycler bin.
 * Subscribing stores the Disposable and shows a progress dialog. onNext closes the dialog and
 * shows the count only when showResult is set. Completion or an error refreshes the file list.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.utils.AlertDialogUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.lkd.calculator.R;

import unnamed.DebugLog;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class SafeBoxDeleteObserver implements Observer<Integer> {
    final SafeBoxActivity activity;
    final boolean showResult;

    SafeBoxDeleteObserver(SafeBoxActivity activity, boolean showResult) {
        this.activity = activity;
        this.showResult = showResult;
    }

    @Override
    public void onNext(Integer total) {
        if (showResult) {
            activity.dismissProgressDialog();
            // A total of 1 picks the singular message; any other count, including 0, uses the
            // plural string with the number filled in.
            AlertDialogUtils.showMessageDialog(activity.getString(total == 1 ? R.string.move_one_file_to_recycler_bin_success : R.string.move_file_to_recycler_bin_success, total));
        }
    }

    @Override
    public void onComplete() {
        activity.refreshFileList();
    }

    @Override
    public void onError(Throwable throwable) {
        DebugLog.error(throwable.toString());
        activity.dismissProgressDialog();
        activity.refreshFileList();
        ToastUtils.showToast(activity.getString(R.string.error_msg, throwable.toString()));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.setSubscription(disposable);
        activity.showProgressDialog(activity.getString(R.string.processing));
    }
}
