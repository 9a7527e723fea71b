/*
 * Drives the recycler bin fragment's UI around a delete stream. Subscribing registers the
 * disposable and shows a processing dialog. Each emitted count becomes a success message, and
 * either an error or completion dismisses the dialog.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.lkd.calculator.R;

import unnamed.DebugLog;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class DeleteFilesObserver implements Observer<Integer> {
    final RecyclerBinFragment fragment;
    final boolean refresh;

    DeleteFilesObserver(RecyclerBinFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onNext(Integer value) {
        String message;
        // The singular string is used only for exactly 1. Any other count, such as 0 or 3, uses
        // the multi-file string with the count filled in.
        if (value == 1) {
            message = fragment.getString(R.string.delete_one_file_success);
        } else {
            message = fragment.getString(R.string.delete_multi_file_success, value);
        }
        // The refresh flag given at construction is passed through unchanged.
        fragment.showOperationResult(message, refresh);
    }

    @Override
    public void onError(Throwable e) {
        DebugLog.log(e.toString());
        fragment.dismissProgressDialog();
        ToastUtils.show(fragment.getString(R.string.error_msg, e.toString()));
    }

    @Override
    public void onComplete() {
        fragment.dismissProgressDialog();
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.addDisposable(d);
        fragment.showProgressDialog(fragment.getString(R.string.processing));
    }
}
