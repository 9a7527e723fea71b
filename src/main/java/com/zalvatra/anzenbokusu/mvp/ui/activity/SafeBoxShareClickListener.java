/*
 * On click, shares the app through AppDataManager using the activity's mShareUrl, then logs a
 * "share" custom event to Crashlytics Answers.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.AppDataManager;

class SafeBoxShareClickListener implements View.OnClickListener {
    final SafeBoxActivity activity;

    SafeBoxShareClickListener(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppDataManager.shareApp(activity, ((BaseActivity) activity).mShareUrl);
        // Analytics failures are caught and printed, so they cannot interrupt the share that has
        // already started.
        try {
            Answers.getInstance().logCustom(new CustomEvent("share"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
