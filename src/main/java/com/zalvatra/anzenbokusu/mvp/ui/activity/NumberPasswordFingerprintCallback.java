/*
 * Reacts to fingerprint authentication results on the number-password screen by updating the
 * activity's title labels and flags. Success hands off to startLoading. Each mismatch shows a
 * remaining-attempts message and shakes the label. A lockout or an error ends the check by
 * clearing fingerprintChecking, and an error is shown on the view only when the device is locked.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.lkd.calculator.R;

import unnamed.DebugLog;
import unnamed.ErrorHandling;

class NumberPasswordFingerprintCallback extends ErrorHandling.FingerprintCallback {
    final BaseNumberPasswordActivityN activity;

    NumberPasswordFingerprintCallback(BaseNumberPasswordActivityN activity) {
        this.activity = activity;
    }

    @Override
    public void onDeviceLocked() {
        DebugLog.w("Device Locked!");
        ToastUtils2.
                showErrorOnView(activity, activity.mTitleTv, activity.getString(R.string.authenticate_fingerprinter_disabled));
        activity.fingerprintChecking = false;
    }

    @Override
    public void onFingerprintSuccess() {
        DebugLog.i("验证指纹成功");
        activity.startLoading();
    }

    @Override
    public void onFingerprintFailed(int remaining) {
        DebugLog.e("指纹不匹配，剩余尝试次数: " + remaining);
        // The count is lowered by one before it is shown: remaining 3 shows 2 attempts left, and
        // remaining 1 becomes 0 and shows the disabled message.
        showFailureTip(remaining - 1);
    }

    /**
     * The text goes to the fingerprint title when the fingerprint group is visible and to the main
     * title otherwise, so the message appears on whichever label is on screen.
     */
    private void showFailureTip(int remaining) {
        if (remaining == 0) {
            if (activity.mFingerprintGroup.getVisibility() == View.VISIBLE) {
                activity.mTitleFingerprintTv.setText(R.string.authenticate_fingerprinter_disabled);
            } else {
                activity.mTitleTv.setText(R.string.authenticate_fingerprinter_disabled);
            }
        } else {
            // Exactly one attempt left uses the singular string; any other count, such as 2, is
            // formatted into the plural string.
            if (activity.mFingerprintGroup.getVisibility() == View.VISIBLE) {
                activity.mTitleFingerprintTv.setText(
                        remaining == 1 ? activity.getString(R.string.finger_identification_failed_one)
                                : activity.getString(R.string.finger_identification_failed, remaining)
                );
            } else {
                activity.mTitleTv.setText(
                        remaining == 1 ? activity.getString(R.string.finger_identification_failed_one)
                                : activity.getString(R.string.finger_identification_failed, remaining));
            }
        }
        // Digits typed before the failure are discarded, so the next attempt starts from empty
        // input.
        activity.inputPassword = "";

        // Shakes the same label that got the text; updateTitle runs after the 700 ms
        // animation.
        YoYo.with(Techniques.Shake)
                .duration(700)
                .onEnd(animator -> activity.updateTitle())
                .playOn((activity.mFingerprintGroup.getVisibility() == View.VISIBLE) ? activity.mTitleFingerprintTv : activity.mTitleTv);
    }

    @Override
    public void onFingerprintError(boolean isDeviceLocked) {
        DebugLog.w("验证指纹错误次数达到上限或者API报错停止了验证 , isDeviceLocked: " + isDeviceLocked);
        // Unlike onDeviceLocked, an error without a device lock shows nothing to the user. Both
        // paths clear fingerprintChecking so the check counts as finished.
        if (isDeviceLocked) {
            ToastUtils2.showErrorOnView(activity, activity.mTitleTv, activity.getString(R.string.authenticate_fingerprinter_disabled));
        }
        activity.fingerprintChecking = false;
    }
}
