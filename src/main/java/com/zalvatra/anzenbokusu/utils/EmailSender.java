package com.zalvatra.anzenbokusu.utils;

import android.content.Context;

import com.lkd.calculator.R;

import unnamed.Logger2;

/**
 * Sends the password recovery mail. The mail must leave the device without showing its content
 * (it holds the unlock password), so it needs the app's own mail transport; this build has none,
 * so no mail is sent and the user is told so. It is called from a worker thread.
 */
public final class EmailSender {

    private EmailSender() {
    }

    /**
     * @param showResult whether the user is told the outcome (the password mail does this)
     * @return whether the mail was sent
     */
    public static boolean sendEmail(Context context, String to, String subject, String content, boolean showResult) {
        Logger2.w("no mail transport in this build, recovery mail to " + to + " not sent");
        if (showResult && context != null) {
            ToastUtils.showLong(context.getString(R.string.send_email_failed));
        }
        return false;
    }
}
