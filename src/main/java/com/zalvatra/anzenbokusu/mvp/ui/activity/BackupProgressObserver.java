/*
 * Drives BackupActivity's backup progress dialog from an RxJava stream of integer progress steps.
 * On subscription it stores the Disposable on the activity and shows the progress in backup mode.
 * Each emitted count then updates both the "n/total" text and the bar, with the shared
 * BackupTotal.total as the denominator. Errors dismiss the dialog and are sorted by exception
 * message into specific alerts or a generic toast. Completion turns the same dialog into a success
 * screen.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.AlertDialogUtils;
import com.zalvatra.anzenbokusu.utils.BackupTotal;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.lkd.calculator.R;

import unnamed.AlertDialog;
import unnamed.DebugLog;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class BackupProgressObserver implements Observer<Integer> {
  final BackupActivity activity;

  BackupProgressObserver(BackupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    // The activity keeps the Disposable, so the running stream can be ended from there.
    activity.setSubscription(disposable);
    BackupActivity.setProgressShown(activity, true);
    // Shows step 1 before any value arrives; with a total of 5 the text reads "1/5".
    activity.progressText.setText("1/" + BackupTotal.total);
  }

  @Override
  public void onNext(Integer progress) {
    activity.progressText.setText(progress + "/" + BackupTotal.total);
    activity.setProgress(progress);
  }

  @Override
  public void onError(Throwable e) {
    activity.dismissProgress();
    DebugLog.e(e.toString());
    // Errors are told apart only by exact message text, so a message outside these three, or a
    // null message, falls through to the generic toast.
    if ("error_more_than_2gb".equals(e.getMessage())) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle(R.string.tip);
      builder.setMessage(R.string.backup_more_than_2gb);
      builder.setPositiveButton(R.string.sure, null);
      builder.create().show();
    } else if ("error_no_need_backup".equals(e.getMessage())) {
      AlertDialogUtils.showAlert(activity, activity.rootView, activity.getString(R.string.no_need_backup));
    } else if ("error_storage_not_enough".equals(e.getMessage())) {
      AlertDialogUtils.showAlert(activity, activity.rootView, activity.getString(R.string.device_available_storage_not_enough));
    } else {
      ToastUtils.showToast(activity.getString(R.string.error_msg, e.toString()));
    }
  }

  @Override
  public void onComplete() {
    activity.completed = true;
    activity.progressText.setVisibility(View.GONE);
    activity.progressBar.setVisibility(View.GONE);
    activity.messageText.setGravity(Gravity.CENTER);
    TextView title = (TextView) ((BaseActivity) activity).dialog.findViewById(R.id.title_tv);
    title.setText(R.string.success);
    Drawable encrypted = activity.getResources().getDrawable(R.mipmap.ic_encrypted);
    // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set here from
    // its minimum size.
    encrypted.setBounds(0, 0, encrypted.getMinimumWidth(), encrypted.getMinimumHeight());
    title.setCompoundDrawables(encrypted, null, null, null);
    activity.messageText.setText(R.string.backup_success);
    ((BaseActivity) activity).dialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.VISIBLE);
    ((BaseActivity) activity).dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.VISIBLE);
  }
}
