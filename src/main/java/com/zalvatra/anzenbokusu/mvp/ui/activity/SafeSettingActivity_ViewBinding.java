/*
 * Connects SafeSettingActivity's layout to the activity. The constructor looks up five views by id
 * and stores them in the activity's fields. It then finds eight row views and gives each a
 * debounced click listener that forwards to the activity's onClick. The row views are kept in
 * fields so that unbind can detach those listeners and drop every reference, after which the
 * binder cannot be unbound again.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class SafeSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how unbind detects a
     * second call.
     */
    private SafeSettingActivity target;

    /**
     * Each of these eight fields holds a row whose click listener was set in the constructor, kept
     * only so unbind can remove that listener.
     */
    private View fingerprintLockGroup;
    private View fingerprintShowGroup;
    private View screenOffActionGroup;
    private View tempFileDeleteMechanismGroup;
    private View unlockModeSettingGroup;
    private View securityQuestionSettingGroup;
    private View leftLockGroup;
    private View recoveryEmailSettingGroup;

    /**
     * Every lookup below is required. If the layout lacks any of these ids, Butterknife throws
     * IllegalStateException with the quoted field or method text in its message. A found view of
     * the wrong class also fails the cast check in findRequiredViewAsType.
     */
    public SafeSettingActivity_ViewBinding(SafeSettingActivity target, View source) {
        this.target = target;

        // Reused for each clickable row in turn; its value is copied into the matching field
        // before it is overwritten.
        View view;
        target.mFingerprintLockSwitch = Utils.findRequiredViewAsType(source, R.id.fingerprint_lock_switch, "field 'mFingerprintLockSwitch'", Switch.class);
        target.mCurrentScreenOffActionTv = Utils.findRequiredViewAsType(source, R.id.current_screen_off_action_tv, "field 'mCurrentScreenOffActionTv'", TextView.class);
        target.mTempFileDeleteMechanismTv = Utils.findRequiredViewAsType(source, R.id.temp_file_delete_mechanism_tv, "field 'mTempFileDeleteMechanismTv'", TextView.class);
        target.mFingerprintShowSwitch = Utils.findRequiredViewAsType(source, R.id.fingerprint_show_switch, "field 'mFingerprintShowSwitch'", Switch.class);
        target.mLeftLockSwitch = Utils.findRequiredViewAsType(source, R.id.left_lock_switch, "field 'mLeftLockSwitch'", Switch.class);
        view = Utils.findRequiredView(source, R.id.fingerprint_lock_group, "method 'onClick'");
        fingerprintLockGroup = view;
        // The listener captures the constructor's target parameter, not the field, so it would
        // keep calling the activity after unbind clears this.target; that is why unbind must also
        // remove it. Butterknife's debouncing listeners share one flag, so a click that arrives
        // before the re-enable step posted by an earlier click has run is dropped, and a fast
        // double tap triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fingerprint_show_group, "method 'onClick'");
        fingerprintShowGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.screen_off_action_group, "method 'onClick'");
        screenOffActionGroup = view;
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
        view = Utils.findRequiredView(source, R.id.left_lock_group, "method 'onClick'");
        leftLockGroup = view;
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
        SafeSettingActivity target = this.target;
        // Nulling this.target right after this check makes a second unbind fail fast instead of
        // dereferencing row fields that were already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any use of these fields in the activity throws NullPointerException rather
        // than reaching a released view.
        target.mFingerprintLockSwitch = null;
        target.mCurrentScreenOffActionTv = null;
        target.mTempFileDeleteMechanismTv = null;
        target.mFingerprintShowSwitch = null;
        target.mLeftLockSwitch = null;

        // Each listener is removed before its field is cleared, because the field is the binder's
        // only handle to that row; reversing the two steps would throw NullPointerException.
        fingerprintLockGroup.setOnClickListener(null);
        fingerprintLockGroup = null;
        fingerprintShowGroup.setOnClickListener(null);
        fingerprintShowGroup = null;
        screenOffActionGroup.setOnClickListener(null);
        screenOffActionGroup = null;
        tempFileDeleteMechanismGroup.setOnClickListener(null);
        tempFileDeleteMechanismGroup = null;
        unlockModeSettingGroup.setOnClickListener(null);
        unlockModeSettingGroup = null;
        securityQuestionSettingGroup.setOnClickListener(null);
        securityQuestionSettingGroup = null;
        leftLockGroup.setOnClickListener(null);
        leftLockGroup = null;
        recoveryEmailSettingGroup.setOnClickListener(null);
        recoveryEmailSettingGroup = null;
    }
}
