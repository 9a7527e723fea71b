/*
 * Butter Knife binding for ForgetPasswordActivity. The constructor finds the email field, reset
 * button and progress bar in the source view, stores them in the activity's fields and routes
 * debounced clicks on the button to onViewClicked. unbind reverses this and may run only once.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;

    private View resetPasswordBtnView;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its id is absent from source, and the message names the
        // field.
        target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'mEmailEt'", MaterialEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.reset_password_btn, "field 'mResetPasswordBtn' and method 'onViewClicked'");
        target.mResetPasswordBtn = Utils.castView(view, R.id.reset_password_btn, "field 'mResetPasswordBtn'", Button.class);
        // Kept so that unbind can remove the click listener after the activity field is nulled.
        resetPasswordBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mResetPasswordPb = Utils.findRequiredViewAsType(source, R.id.reset_password_pb, "field 'mResetPasswordPb'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmailEt = null;
        target.mResetPasswordBtn = null;
        target.mResetPasswordPb = null;

        resetPasswordBtnView.setOnClickListener(null);
        resetPasswordBtnView = null;
    }
}
