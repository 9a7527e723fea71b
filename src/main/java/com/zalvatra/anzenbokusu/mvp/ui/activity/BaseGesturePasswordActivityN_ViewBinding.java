/*
 * Binds the views of a BaseGesturePasswordActivityN layout into the activity's fields and sends
 * clicks on three of them to the activity's onViewClicked, then undoes both in unbind. The
 * constructor looks up each view by id in source and fails at once if a required view is missing
 * or has the wrong type. It keeps the three clickable views in its own fields so unbind can detach
 * their listeners. unbind may be called only once.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andrognito.patternlockview.PatternLockView;
import com.lkd.calculator.R;

public class BaseGesturePasswordActivityN_ViewBinding implements Unbinder {
    private BaseGesturePasswordActivityN target;

    private View forgetPasswordView;
    private View changeThemeView;
    private View numberUnlockView;

    public BaseGesturePasswordActivityN_ViewBinding(BaseGesturePasswordActivityN target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that quotes this description if the id
        // is absent from source; castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'mForgetPasswordTv' and method 'onViewClicked'");
        target.mForgetPasswordTv = Utils.castView(view, R.id.forget_password_tv, "field 'mForgetPasswordTv'", TextView.class);
        forgetPasswordView = view;
        // All three listeners forward to the same onViewClicked, so that method has to tell the
        // views apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPatternLockView = Utils.findRequiredViewAsType(source, R.id.pattern_lock_view, "field 'mPatternLockView'", PatternLockView.class);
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
        // Only a click handler is bound here and the target has no field for this view, so
        // numberUnlockView is the only reference unbind can use to remove the listener.
        view = Utils.findRequiredView(source, R.id.number_unlock_tv, "method 'onViewClicked'");
        numberUnlockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        BaseGesturePasswordActivityN target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first means a second unbind hits the null check above and throws.
        this.target = null;

        target.mForgetPasswordTv = null;
        target.mPatternLockView = null;
        target.mTitleTv = null;
        target.mBackground = null;
        target.mChangeThemeIv = null;
        target.mPasswordGroup = null;
        target.mFingerprintGroup = null;
        target.mFingerprintIv = null;
        target.mTitleFingerprintTv = null;

        // Each listener holds target, so removing them stops these views from keeping the activity
        // reachable.
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
        changeThemeView.setOnClickListener(null);
        changeThemeView = null;
        numberUnlockView.setOnClickListener(null);
        numberUnlockView = null;
    }
}
