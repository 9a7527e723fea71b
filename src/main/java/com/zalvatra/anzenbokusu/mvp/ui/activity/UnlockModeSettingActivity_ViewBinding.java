/*
 * Connects the views of the unlock-mode settings layout to UnlockModeSettingActivity, and undoes
 * that link later, under Butter Knife's Unbinder contract. The constructor looks up nine views and
 * stores them straight into the activity's fields. It then finds eight clickable rows, keeps them
 * here, and gives each a debouncing listener that forwards to the activity's single onClick.
 * unbind is meant to run once after construction: it nulls the activity's fields, detaches the
 * listeners and drops the stored rows, and a second call throws.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class UnlockModeSettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null, which is how a repeated unbind is detected.
     */
    private UnlockModeSettingActivity target;

    /**
     * The eight row views below are kept here rather than in the activity because only their
     * listeners matter, and unbind must reach them again to remove those listeners.
     */
    private View unlockModeGroup;
    private View numberRandomKeyboardGroup;
    private View alterNumberPasswordGroup;
    private View reversePasswordGroup;
    private View timeRandomKeyboardGroup;
    private View vibrateFeedbackGroup;
    private View patternVisibleGroup;
    private View alterGesturePasswordGroup;

    /**
     * source is the root searched for every id; target is final because each anonymous listener
     * below captures it.
     */
    public UnlockModeSettingActivity_ViewBinding(final UnlockModeSettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text only names the field in that error.
        target.mCurrentLockModeTv = Utils.findRequiredViewAsType(source, R.id.current_lock_mode_tv, "field 'mCurrentLockModeTv'", TextView.class);
        target.mNumberUnlockGroup = Utils.findRequiredViewAsType(source, R.id.number_unlock_group, "field 'mNumberUnlockGroup'", LinearLayout.class);
        target.mTimeUnlockGroup = Utils.findRequiredViewAsType(source, R.id.time_unlock_group, "field 'mTimeUnlockGroup'", LinearLayout.class);
        target.mGestureUnlockGroup = Utils.findRequiredViewAsType(source, R.id.gesture_unlock_group, "field 'mGestureUnlockGroup'", LinearLayout.class);
        target.mNumberRandomKeyboardSwitch = Utils.findRequiredViewAsType(source, R.id.number_random_keyboard_switch, "field 'mNumberRandomKeyboardSwitch'", Switch.class);
        target.mReversePasswordSwitch = Utils.findRequiredViewAsType(source, R.id.reverse_password_switch, "field 'mReversePasswordSwitch'", Switch.class);
        target.mTimeRandomKeyboardSwitch = Utils.findRequiredViewAsType(source, R.id.time_random_keyboard_switch, "field 'mTimeRandomKeyboardSwitch'", Switch.class);
        target.mVibrateFeedbackSwitch = Utils.findRequiredViewAsType(source, R.id.vibrate_feedback_switch, "field 'mVibrateFeedbackSwitch'", Switch.class);
        target.mPatternVisibleSwitch = Utils.findRequiredViewAsType(source, R.id.pattern_visible_switch, "field 'mPatternVisibleSwitch'", Switch.class);
        // Rows are wired for clicks only, so findRequiredView does no type check; the quoted text
        // names the handler in the error message.
        unlockModeGroup = Utils.findRequiredView(source, R.id.unlock_mode_group, "method 'onClick'");
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // dispatched, so a quick double tap reaches onClick once.
        unlockModeGroup.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight rows call the same onClick with the tapped view, so the activity has
                // to tell the rows apart from that view.
                target.onClick(v);
            }
        });
        numberRandomKeyboardGroup = Utils.findRequiredView(source, R.id.number_random_keyboard_group, "method 'onClick'");
        numberRandomKeyboardGroup.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        alterNumberPasswordGroup = Utils.findRequiredView(source, R.id.alter_number_password_group, "method 'onClick'");
        alterNumberPasswordGroup.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        reversePasswordGroup = Utils.findRequiredView(source, R.id.reverse_password_group, "method 'onClick'");
        reversePasswordGroup.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        timeRandomKeyboardGroup = Utils.findRequiredView(source, R.id.time_random_keyboard_group, "method 'onClick'");
        timeRandomKeyboardGroup.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        vibrateFeedbackGroup = Utils.findRequiredView(source, R.id.vibrate_feedback_group, "method 'onClick'");
        vibrateFeedbackGroup.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        patternVisibleGroup = Utils.findRequiredView(source, R.id.pattern_visible_group, "method 'onClick'");
        patternVisibleGroup.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        alterGesturePasswordGroup = Utils.findRequiredView(source, R.id.alter_gesture_password_group, "method 'onClick'");
        alterGesturePasswordGroup.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first while the activity's fields are
        // still reachable.
        UnlockModeSettingActivity target = this.target;
        // target is null only after an earlier unbind, so calling unbind twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCurrentLockModeTv = null;
        target.mNumberUnlockGroup = null;
        target.mTimeUnlockGroup = null;
        target.mGestureUnlockGroup = null;
        target.mNumberRandomKeyboardSwitch = null;
        target.mReversePasswordSwitch = null;
        target.mTimeRandomKeyboardSwitch = null;
        target.mVibrateFeedbackSwitch = null;
        target.mPatternVisibleSwitch = null;

        // Removing each listener releases the activity it captured, so a row view that outlives
        // the activity does not keep it reachable.
        unlockModeGroup.setOnClickListener(null);
        unlockModeGroup = null;
        numberRandomKeyboardGroup.setOnClickListener(null);
        numberRandomKeyboardGroup = null;
        alterNumberPasswordGroup.setOnClickListener(null);
        alterNumberPasswordGroup = null;
        reversePasswordGroup.setOnClickListener(null);
        reversePasswordGroup = null;
        timeRandomKeyboardGroup.setOnClickListener(null);
        timeRandomKeyboardGroup = null;
        vibrateFeedbackGroup.setOnClickListener(null);
        vibrateFeedbackGroup = null;
        patternVisibleGroup.setOnClickListener(null);
        patternVisibleGroup = null;
        alterGesturePasswordGroup.setOnClickListener(null);
        alterGesturePasswordGroup = null;
    }
}
