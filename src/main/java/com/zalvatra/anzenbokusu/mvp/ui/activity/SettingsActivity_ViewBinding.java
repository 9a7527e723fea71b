/*
 * Connects a SettingsActivity to its inflated layout. The constructor fills six of the activity's
 * TextView fields from source, then gives each id in CLICK_IDS one debouncing listener that passes
 * the clicked view to onViewClicked, and keeps that view in clickViews at the same index. The
 * target field doubles as the bound marker: unbind nulls it first, so a second call throws instead
 * of touching the views again.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

/**
 * Binds SettingsActivity's six text fields and sends clicks on every settings row to its
 * onViewClicked. Every step taken here is undone in unbind.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
    /** The rows of the settings list whose clicks go to onViewClicked. */
    private static final int[] CLICK_IDS = {R.id.change_device_tv, R.id.backup_tv,
            R.id.restore_and_export_tv, R.id.safe_setting_tv, R.id.app_lock_setting_tv,
            R.id.app_hide_setting_tv, R.id.faq_tv, R.id.file_prevent_lose_tv, R.id.find_lost_file_tv,
            R.id.change_language_tv, R.id.common_setting_tv, R.id.fake_icon_setting_tv,
            R.id.advanced_setting_tv, R.id.choose_mode_tv, R.id.uninstall_tv, R.id.friend_share_tv,
            R.id.help_translate_tv, R.id.account_info_tv, R.id.clear_cash_group,
            R.id.clear_memory_group, R.id.fake_vault_tv, R.id.intruder_tv,
            R.id.secret_camera_setting_tv};

    private SettingsActivity target;
    /**
     * Parallel to CLICK_IDS (23 slots): slot i holds the view found for CLICK_IDS[i], so unbind
     * can detach listeners without another lookup.
     */
    private final View[] clickViews = new View[CLICK_IDS.length];

    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;
        target.mUsedMemoryTv = Utils.findRequiredViewAsType(source, R.id.used_memory_tv, "field 'mUsedMemoryTv'", TextView.class);
        target.mUsedCashTv = Utils.findRequiredViewAsType(source, R.id.current_setting_status_tv, "field 'mUsedCashTv'", TextView.class);
        // Four of these fields (app lock, app hide, account info, help translate) are also rows in
        // CLICK_IDS, so the same view gets both a field and a click listener.
        target.mAppLockSettingTv = Utils.findRequiredViewAsType(source, R.id.app_lock_setting_tv, "field 'mAppLockSettingTv'", TextView.class);
        target.mAppHideSettingTv = Utils.findRequiredViewAsType(source, R.id.app_hide_setting_tv, "field 'mAppHideSettingTv'", TextView.class);
        target.mAccountInfoTv = Utils.findRequiredViewAsType(source, R.id.account_info_tv, "field 'mAccountInfoTv'", TextView.class);
        target.mHelpTranslateTv = Utils.findRequiredViewAsType(source, R.id.help_translate_tv, "field 'mHelpTranslateTv'", TextView.class);
        for (int i = 0; i < CLICK_IDS.length; i++) {
            // A missing row id makes ButterKnife throw here, which ends the constructor with the
            // earlier rows already wired.
            View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
            clickViews[i] = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Calls the constructor's target parameter, not the field, so clicks stop
                    // after unbind only because the listener is removed.
                    target.onViewClicked(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mUsedMemoryTv = null;
        target.mUsedCashTv = null;
        target.mAppLockSettingTv = null;
        target.mAppHideSettingTv = null;
        target.mAccountInfoTv = null;
        target.mHelpTranslateTv = null;
        // Assumes the constructor filled every slot; an empty one would fail here.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
