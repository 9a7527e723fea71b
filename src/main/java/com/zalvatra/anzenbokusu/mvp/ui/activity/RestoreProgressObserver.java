/*
 * Mirrors BackupProgressObserver for a restore run on the same BackupActivity. It stores the
 * Disposable, shows the dialog in restore mode, and reports each integer step as "n/total" against
 * BackupTotal.total, along with the bar. Errors dismiss the dialog and are matched by message to a
 * missing-file notice, a storage alert, a rename-failure screen or a generic error message.
 * Completion rewrites the dialog as a success screen; unlike the backup path, it sets no completed
 * flag and reveals only the positive button.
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
import com.zalvatra.anzenbokusu.utils.DataInitializer;
import com.zalvatra.anzenbokusu.utils.InitConfig;
import com.lkd.calculator.R;

import unnamed.DebugLog;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class RestoreProgressObserver implements Observer<Integer> {
  final BackupActivity activity;

  RestoreProgressObserver(BackupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    activity.setSubscription(disposable);
    // Passing false selects restore mode, where BackupProgressObserver passes true for backup.
    BackupActivity.setProgressShown(activity, false);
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
    // Matching is by exact message, so a message outside these three, or a null one, goes to the
    // generic branch.
    if ("not_found_backup_file".equals(e.getMessage())) {
      AlertDialogUtils.showNotice(activity, activity.rootView, activity.getString(R.string.unfound_backup_file));
    } else if ("error_storage_not_enough".equals(e.getMessage())) {
      AlertDialogUtils.showAlert(activity, activity.rootView, activity.getString(R.string.device_available_storage_not_enough));
    } else if ("error_rename".equals(e.getMessage())) {
      activity.showRenameFailed();
    } else {
      activity.showErrorMessage(activity.getString(R.string.error_msg, e.toString()));
      // Logs the ".locked_vault" path under the vault path only when the activity's
      // renameSucceeded flag is set; nothing is undone here.
      if (activity.renameSucceeded) {
        DebugLog.d((Object) ("rename old is success: " + DataInitializer.combinePath(InitConfig.getVaultPath(), ".locked_vault")));
      }
    }
  }

  @Override
  public void onComplete() {
    activity.progressText.setVisibility(View.GONE);
    activity.progressBar.setVisibility(View.GONE);
    activity.messageText.setGravity(Gravity.CENTER);
    TextView title = (TextView) ((BaseActivity) activity).dialog.findViewById(R.id.title_tv);
    title.setText(R.string.success);
    Drawable encrypted = activity.getResources().getDrawable(R.mipmap.ic_encrypted);
    encrypted.setBounds(0, 0, encrypted.getMinimumWidth(), encrypted.getMinimumHeight());
    title.setCompoundDrawables(encrypted, null, null, null);
    activity.messageText.setText(R.string.restore_backup_success);
    ((BaseActivity) activity).dialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.VISIBLE);
  }
}
