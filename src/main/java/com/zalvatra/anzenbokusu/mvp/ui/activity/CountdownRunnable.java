/*
 * Counts down on the activity's dialog positive button, relabelling it each second and re-enabling
 * it at zero.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.DialogInterface;
import android.widget.TextView;

import com.lkd.calculator.R;

class CountdownRunnable implements Runnable {
  final UnlockModeSettingActivity activity;

  CountdownRunnable(UnlockModeSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Decrements before testing: a start of 5 shows 4, 3, 2, 1, then enables the button on the
    // fifth run. A start of 0 or less never reaches zero.
    activity.countdown--;
    if (activity.countdown == 0) {
      activity.stopCountdown();
      activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
      activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAlpha(1.0f);
      activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(R.string.sure);
    } else {
      TextView tvForgetPwd = activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
      tvForgetPwd.setText(activity.getString(R.string.sure_second, activity.countdown));
      // Reschedules activity.countdownTask, not this instance, so that field must hold this
      // runnable for the countdown to continue.
      activity.handler.postDelayed(activity.countdownTask, 1000);
    }
  }
}
