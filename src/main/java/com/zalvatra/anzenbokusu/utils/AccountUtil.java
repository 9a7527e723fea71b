package com.zalvatra.anzenbokusu.utils;

import android.content.Context;

import cn.bmob.v3.exception.BmobException;

import com.lkd.calculator.R;

/**
 * Account helpers of the account screens: the account's premium state as stored on this device,
 * and the user's text for an error of the account service (Bmob error codes). The device id
 * helpers (getDeviceId, onDeviceIdUnavailable) come from AppUtils3.
 */
public final class AccountUtil extends AppUtils3 {

    private AccountUtil() {
    }

    /**
     * True when the stored account is an advanced (premium) one. Only a purchase that Google Play
     * confirmed and that was acknowledged stores that state ("vault_premium_account"); signing
     * out or an expired period clears it.
     */
    public static boolean isAdvancedAccount() {
        return isPremium();
    }

    /** The user's message for an error the account service reported. */
    public static String getErrorMessage(Context context, BmobException e) {
        if (e == null) {
            return context.getString(R.string.unknown_error);
        }
        switch (e.getErrorCode()) {
            case 101:
                return context.getString(R.string.account_or_password_incorrect);
            case 202:
            case 203:
                return context.getString(R.string.email_already_exist);
            case 205:
                return context.getString(R.string.unregister_email);
            case 206:
                return context.getString(R.string.account_not_signed_in);
            case 210:
                return context.getString(R.string.old_password_incorrect);
            case 9010:
            case 9015:
            case 9016:
                return context.getString(R.string.account_service_unavailable);
            default:
                return context.getString(R.string.error_msg, e.toString());
        }
    }
}
