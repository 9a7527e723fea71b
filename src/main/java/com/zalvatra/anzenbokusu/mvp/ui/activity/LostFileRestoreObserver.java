/*
 * Observes an RxJava stream of integers for a lost-file restore. A progress dialog shows while the
 * stream runs, and a result dialog or an error toast appears when it ends. The subscription is
 * handed to the activity as soon as it starts. Progress is dismissed on both error and completion,
 * and onNext ignores every emitted value. On completion, the success message is highlighted with
 * the folder index given at construction and then shown in a tip dialog that cannot be cancelled.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.text.SpannableString;

import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.lkd.calculator.R;

import unnamed.Logger2;
import unnamed.MessageDialog;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class LostFileRestoreObserver implements Observer<Integer> {

    final int folderIndex;
    final FindLostFileActivity activity;

    LostFileRestoreObserver(FindLostFileActivity activity, int folderIndex) {
        this.activity = activity;
        this.folderIndex = folderIndex;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.addSubscription(d);
        activity.showProgress(activity.getString(R.string.processing));
    }

    /**
     * Intermediate values are ignored; only the terminal event changes the UI.
     */
    @Override
    public void onNext(Integer value) {

    }

    @Override
    public void onError(Throwable e) {
        Logger2.e(e.toString());
        activity.dismissProgressDialog();
        ToastUtils2.show(activity, activity.rootView,
                e.toString());
    }

    @Override
    public void onComplete() {
        activity.dismissProgressDialog();
        showRestoreResult();
    }

    /**
     * Builds the completion dialog from the success string, passing folderIndex to the
     * highlighting helper so the message reflects this restore.
     */
    private void showRestoreResult() {
        String resultTip = activity.getString(R.string.process_lost_file_success_msg);
        SpannableString spannable = AppUtils3.highlightMatches(resultTip,
                "Locked/LostFileRestore", folderIndex, 0, 0);

        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(activity);
        builder.setTitle(R.string.tip);
        builder.setMessage(spannable);
        builder.setPositiveButton(R.string.sure, null);
        builder.setCancelable(false);
        builder.create().show();
    }
}
