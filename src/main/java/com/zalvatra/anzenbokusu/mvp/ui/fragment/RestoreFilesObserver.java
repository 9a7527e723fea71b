/*
 * Handles a restore stream for the recycler bin fragment. Subscribing registers the disposable and
 * shows a restoring dialog. Each emitted count is turned into a success message, and an error or
 * completion closes the dialog.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.lkd.calculator.R;

import unnamed.DebugLog;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class RestoreFilesObserver implements Observer<Integer> {
    final RecyclerBinFragment fragment;

    RestoreFilesObserver(RecyclerBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Integer value) {
        String message;
        // Exactly 1 picks the singular text. Every other count goes into the plural string as its
        // argument.
        if (value == 1) {
            message = fragment.getString(R.string.restore_one_file_success);
        } else {
            message = fragment.getString(R.string.restore_multi_file_success, value);
        }
        // Restore always passes false for refresh, whereas the delete observer passes a
        // caller-chosen flag.
        fragment.showOperationResult(message, false);
    }

    @Override
    public void onError(Throwable e) {
        DebugLog.log(e.toString());
        fragment.dismissProgressDialog();
        ToastUtils.show(fragment.getString(R.string.error_msg, e.toString()));
    }

    @Override
    public void onComplete() {
        DebugLog.trace();
        fragment.dismissProgressDialog();
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.addDisposable(d);
        fragment.showProgressDialog(fragment.getString(R.string.restoring));
    }
}
