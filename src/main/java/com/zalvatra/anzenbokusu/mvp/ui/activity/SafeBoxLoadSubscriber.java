/*
 * Loads the file list into SafeBoxActivity. Subscribing registers the disposable and shows
 * loading, onNext stores the folder name and files and refreshes the list, and completion or error
 * hides loading, with errors also shown in a dialog.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.utils.AlertDialogUtils;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;


class SafeBoxLoadSubscriber implements Observer<List<FileInfo>>{
  final SafeBoxActivity activity;

  SafeBoxLoadSubscriber(SafeBoxActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(List<FileInfo> files) {
    // The folder name is re-read from activity.folder on every emission, so folder must be set
    // before subscribing.
    activity.folderName = activity.folder.getFolderName();
    activity.fileList = files;
    activity.updateList(true, activity.fileList, null);
  }

  @Override
  public void onComplete() {
    activity.hideLoading();
  }

  @Override
  public void onError(Throwable e) {
    activity.hideLoading();
    AlertDialogUtils.showErrorDialog(activity, ((BaseActivity) activity).tag, e.toString());
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    activity.addSubscription(disposable);
    activity.showLoading();
  }
}
