/*
 * Binds the number-password screen's views into a BaseNumberPasswordActivityN: the keyboard table,
 * four radio buttons and their group, the title, background, fingerprint and revoke views. Clicks
 * on the forget-password, change-theme and gesture-unlock views all go to the activity's
 * onViewClicked. The constructor resolves every view by id from source and stops with an exception
 * on the first one that is missing or of the wrong type. unbind nulls every field it set, detaches
 * the three listeners and refuses to run a second time.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;
import com.rey.material.widget.RadioButton;

public class BaseNumberPasswordActivityN_ViewBinding implements Unbinder {
    private BaseNumberPasswordActivityN target;

    private View forgetPasswordView;
    private View changeThemeView;
    private View gestureUnlockView;

    public BaseNumberPasswordActivityN_ViewBinding(BaseNumberPasswordActivityN target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType combines the lookup and the type check; here the view must be a
        // TableLayout, otherwise an IllegalStateException names mForgetPasswordTv-style field text
        // from the description string.
        target.mNumberKeyboardTlyt = Utils.findRequiredViewAsType(source, R.id.number_keyboard_tlyt, "field 'mNumberKeyboardTlyt'", TableLayout.class);
        target.mPasswordRbtn1 = Utils.findRequiredViewAsType(source, R.id.password_rbtn_1, "field 'mPasswordRbtn1'", RadioButton.class);
        target.mPasswordRbtn2 = Utils.findRequiredViewAsType(source, R.id.password_rbtn_2, "field 'mPasswordRbtn2'", RadioButton.class);
        target.mPasswordRbtn3 = Utils.findRequiredViewAsType(source, R.id.password_rbtn_3, "field 'mPasswordRbtn3'", RadioButton.class);
        target.radioButton4 = Utils.findRequiredViewAsType(source, R.id.password_rbtn_4, "field 'radioButton4'", RadioButton.class);
        target.mPasswordRbtnGroup = Utils.findRequiredViewAsType(source, R.id.password_rbtn_group, "field 'mPasswordRbtnGroup'", LinearLayout.class);
        // This view is both stored in a field and given a click handler, so it is fetched once and
        // then cast, rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'mForgetPasswordTv' and method 'onViewClicked'");
        target.mForgetPasswordTv = Utils.castView(view, R.id.forget_password_tv, "field 'mForgetPasswordTv'", TextView.class);
        forgetPasswordView = view;
        // The debouncing listener filters rapid repeated taps before forwarding the click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackground'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.change_theme_iv, "field 'mChangeThemeIv' and method 'onViewClicked'");
        target.mChangeThemeIv = Utils.castView(view, R.id.change_theme_iv, "field 'mChangeThemeIv'", ImageView.class);
        changeThemeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPasswordGroup = Utils.findRequiredViewAsType(source, R.id.password_group, "field 'mPasswordGroup'", LinearLayout.class);
        target.mFingerprintGroup = Utils.findRequiredViewAsType(source, R.id.fingerprint_group, "field 'mFingerprintGroup'", LinearLayout.class);
        target.mFingerprintIv = Utils.findRequiredViewAsType(source, R.id.fingerprint_iv, "field 'mFingerprintIv'", ImageView.class);
        target.mTitleFingerprintTv = Utils.findRequiredViewAsType(source, R.id.title_fingerprint_tv, "field 'mTitleFingerprintTv'", TextView.class);
        target.mRevokeIv = Utils.findRequiredViewAsType(source, R.id.revoke_iv, "field 'mRevokeIv'", ImageButton.class);
        // Gesture unlock has only a click handler and no field on the target; gestureUnlockView is
        // kept so the listener can be removed later.
        view = Utils.findRequiredView(source, R.id.gesture_unlock_tv, "method 'onViewClicked'");
        gestureUnlockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        BaseNumberPasswordActivityN target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Setting target to null before the field clears means a repeated unbind throws the
        // exception above instead of running again.
        this.target = null;

        // Every field assigned in the constructor is cleared here, 15 in all, so the activity
        // holds no views after unbinding.
        target.mNumberKeyboardTlyt = null;
        target.mPasswordRbtn1 = null;
        target.mPasswordRbtn2 = null;
        target.mPasswordRbtn3 = null;
        target.radioButton4 = null;
        target.mPasswordRbtnGroup = null;
        target.mForgetPasswordTv = null;
        target.mTitleTv = null;
        target.mBackground = null;
        target.mChangeThemeIv = null;
        target.mPasswordGroup = null;
        target.mFingerprintGroup = null;
        target.mFingerprintIv = null;
        target.mTitleFingerprintTv = null;
        target.mRevokeIv = null;

        // The listeners capture target, so they are detached to stop the views from holding the
        // activity.
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
        changeThemeView.setOnClickListener(null);
        changeThemeView = null;
        gestureUnlockView.setOnClickListener(null);
        gestureUnlockView = null;
    }
}
