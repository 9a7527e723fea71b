/*
 * Wires SafeSettingVaultActivity to its layout. The constructor stores the two label TextViews in
 * the activity's fields and attaches a debounced click listener to each of the five rows listed in
 * the activity's @OnClick, forwarding every click to onClick. unbind clears the fields and
 * listeners once; a second call throws.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class SafeSettingVaultActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is the flag that marks a repeated call.
     */
    private SafeSettingVaultActivity target;

    /**
     * Kept only so unbind can detach the listeners set in the constructor.
     */
    private View screenOffActionGroup;
    private View tempFileDeleteMechanismGroup;
    private View unlockModeSettingGroup;
    private View securityQuestionSettingGroup;
    private View recoveryEmailSettingGroup;

    public SafeSettingVaultActivity_ViewBinding(SafeSettingVaultActivity target, View source) {
        this.target = target;

        View view;
        // These lookups are required: a missing id, or a view that is not a TextView, throws
        // IllegalStateException naming the field before any listener is attached.
        target.mCurrentScreenOffActionTv = Utils.findRequiredViewAsType(source, R.id.current_screen_off_action_tv, "field 'mCurrentScreenOffActionTv'", TextView.class);
        target.mTempFileDeleteMechanismTv = Utils.findRequiredViewAsType(source, R.id.temp_file_delete_mechanism_tv, "field 'mTempFileDeleteMechanismTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.screen_off_action_group, "method 'onClick'");
        screenOffActionGroup = view;
        // The listener holds the constructor's target rather than this.target, so it would still
        // reach the activity after unbind if unbind did not remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.temp_file_delete_mechanism_group, "method 'onClick'");
        tempFileDeleteMechanismGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.unlock_mode_setting_group, "method 'onClick'");
        unlockModeSettingGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.security_question_setting_group, "method 'onClick'");
        securityQuestionSettingGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.recovery_email_setting_group, "method 'onClick'");
        recoveryEmailSettingGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SafeSettingVaultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the other steps makes a second unbind throw instead of
        // dereferencing row fields that were already nulled.
        this.target = null;

        target.mCurrentScreenOffActionTv = null;
        target.mTempFileDeleteMechanismTv = null;

        // Each listener is removed before its field is nulled, since these fields are the binder's
        // only references to the rows.
        screenOffActionGroup.setOnClickListener(null);
        screenOffActionGroup = null;
        tempFileDeleteMechanismGroup.setOnClickListener(null);
        tempFileDeleteMechanismGroup = null;
        unlockModeSettingGroup.setOnClickListener(null);
        unlockModeSettingGroup = null;
        securityQuestionSettingGroup.setOnClickListener(null);
        securityQuestionSettingGroup = null;
        recoveryEmailSettingGroup.setOnClickListener(null);
        recoveryEmailSettingGroup = null;
    }
}
