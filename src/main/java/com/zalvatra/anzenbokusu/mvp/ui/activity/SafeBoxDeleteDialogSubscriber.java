/*
 * Observes a Boolean result for SafeBoxActivity. When the result is true and the activity is not
 * finishing, it shows a dialog after a 300 ms delay. The dialog cannot be cancelled by back press
 * and its confirm button opens FindLostFileActivity. Subscriptions are registered with the
 * activity through addSubscription, and errors are only logged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Handler;

import com.lkd.calculator.R;

import unnamed.DebugLog;
import unnamed.DialogHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class SafeBoxDeleteDialogSubscriber implements Observer<Boolean> {
  final SafeBoxActivity activity;

  SafeBoxDeleteDialogSubscriber(SafeBoxActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(Boolean deletedDB) {
    if (deletedDB) {
      if (!activity.isFinishing()){
        // The no-argument Handler binds to the calling thread's Looper, so onNext must run on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(() -> {
          DialogHelper.Builder builder = new DialogHelper.Builder(activity);
          builder.setTitle(R.string.import_tips);
          builder.setMessage(R.string.found_db_was_deleted);
          builder.setPositiveButton(R.string.sure,
              (dialog, which) -> activity.startActivityByClass(FindLostFileActivity.class));
          builder.setNegativeButton(R.string.cancel, null);
          builder.setCancelable(false);
          builder.create().Wwwwwwwwwwwwww();
        }, 300);
      }
    }
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onError(Throwable e) {
    DebugLog.print(e.toString());
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    activity.addSubscription(disposable);
  }
}
