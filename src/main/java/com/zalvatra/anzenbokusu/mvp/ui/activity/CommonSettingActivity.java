/*
 * Runs the common settings screen: each row shows a value read through VaultPrefs and writes the
 * user's change back under the same key. onCreateLayout fills every switch and text from the
 * stored values, then attaches the listeners. Row clicks in onViewClicked either flip a switch,
 * which fires its checked-change listener, or open a single-choice dialog. Each dialog's stored
 * value is an index into its item array, so array order, the name switches and the saved index
 * must agree. The activity registers with EventBus in onCreate and unregisters in onDestroy; while
 * registered it receives ToggleState2 events.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppLog;
import unnamed.MessageDialog;
import unnamed.RockCloseEvent;
import unnamed.ToggleState2;
import unnamed.XMenuDialog;

public class CommonSettingActivity extends BaseActivity {
	
	@BindView(R.id.video_play_method_switch)
	Switch     mVideoPlayMethodSwitch;
	@BindView(R.id.current_encrypt_mode_tv)
	TextView   mCurrentEncryptModeTv;
	@BindView(R.id.recycle_bin_switch)
	Switch     mRecycleBinSwitch;
	@BindView(R.id.rock_close_switch)
	Switch     mRockCloseSwitch;
	@BindView(R.id.current_slide_transition_tv)
	TextView   mCurrentSlideTransitionTv;
	@BindView(R.id.current_slide_interval_tv)
	TextView   mCurrentSlideIntervalTv;
	@BindView(R.id.remove_black_hole_switch)
	Switch     mRemoveBlackHoleSwitch;
	/**
	 * This row and its divider are set to GONE in onCreateLayout, so the default-fragment dialog
	 * cannot be opened from this screen.
	 */
	@BindView(R.id.default_fragment_group)
	RelativeLayout mDefaultFragmentGroup;
	
	@BindView(R.id.default_fragment_group_divider)
	View mDefaultFragmentGroupDivider;
	
	/**
	 * Hidden in onCreateLayout together with its divider, although the switch is still initialised
	 * and given a listener.
	 */
	@BindView(R.id.remove_black_hole_group)
	RelativeLayout mRemoveBlackHoleGroup;
	
	@BindView(R.id.remove_black_hole_group_divider)
	View mRemoveBlackHoleGroupDivider;
	@BindView(R.id.current_default_fragment_tv)
	TextView   mCurrentDefaultFragmentTv;
	
	
	/**
	 * Builds the transition picker with ten items. Item order must match the case numbers in
	 * getSlideTransitionName, because the dialog's position is saved as the index. For example,
	 * choosing "fade" stores 3.
	 */
	private void showSlideTransitionDialog() {
		String[]                         array   = new String[] {getString(R.string.natural), getString(R.string.none), getString(R.string.random), getString(R.string.fade), getString(R.string.zoom),
				getString(R.string.rotate), getString(R.string.left), getString(R.string.right), getString(R.string.top), getString(R.string.bottom)};
		XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(this);
		builder.setTitle(R.string.slideshow_transition);
		builder.setItems(array);
		
		// Preselects the stored index, which defaults to 0 ("natural") when nothing has been
		// saved.
		builder.setSingleChoiceItems(VaultPrefs.getInt2("slideshow_transition", 0), new CommonSettingListSelectListener(this));
		builder.setPositiveButton(getString(R.string.sure));
		builder.show();
	}
	
	/**
	 * Shows a seek bar whose progress is the interval itself. Every drag step saves at once, and
	 * the dialog has no confirm step.
	 */
	private void showSlideIntervalDialog() {
		
		View                         view    = this.getLayoutInflater().inflate(R.layout.dialog_slideshow_interval, null);
		final TextView               sizeTv  = view.findViewById(R.id.size_tv);
		final SeekBar                seekBar = view.findViewById(R.id.size_sb);
		MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
		builder.setTitle(R.string.slideshow_interval);
		
		builder.setCustomView(view);
		
		builder.create().show();
		
		// The default interval is 3 when no value is stored. The same default is used in
		// updateSlideIntervalText, so both places show the same number.
		int value = VaultPrefs.getInt2("slideshow_interval", 3);
		seekBar.setProgress(value);
		
		sizeTv.setText(getString(R.string.slideshow_interval_value, value));
		
		// The listener is attached after the initial setProgress, so opening the dialog does not
		// write the stored value back.
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStartTrackingTouch(SeekBar seek) {
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar seek) {
			}
			
			@Override
			public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
				 // The interval is at least one second
				 if (progress == 0) {
					 // Only the saved and shown value is raised to 1. The seek bar itself can
					 // still sit at 0; dragging there stores 1 and the label reads 1.
					 progress = 1;
				 }
				sizeTv.setText(getString(R.string.slideshow_interval_value, progress));
				VaultPrefs.saveInt("slideshow_interval", progress);
				// Re-reads the preference just saved, so the settings row under the dialog follows
				// the drag live.
				updateSlideIntervalText();
				
			}
		});
	}
	
	/**
	 * The three items map to indices 0 encrypt, 1 hide and 2 ask every time. Index 2 is the
	 * default here and in getEncryptModeName.
	 */
	private void showEncryptModeDialog() {
		
		String[]                         array            = new String[] {getString(R.string.encrypt), getString(R.string.hide), getString(R.string.enquiry_every_time)};
		int                              defaultValue     = VaultPrefs.getInt2("encrypt_file_process_type", 2);
		XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(this);
		builder.setTitle(R.string.encrypt_mode);
		builder.setItems(array);
		builder.setSingleChoiceItems(defaultValue, new CommonSettingListSelectListener2(this));
		builder.setPositiveButton(getString(R.string.sure));
		builder.show();
	}
	
	/**
	 * Offers five targets whose order matches cases 0–4 of getDefaultFragmentName. The chosen
	 * position is the value stored under "default_fragment".
	 */
	private void showDefaultFragmentDialog() {
		
		String[]                         array            = new String[] {getString(R.string.safe_box), getString(R.string.browser), getString(R.string.note), getString(R.string.app_hide),
				getString(R.string.app_lock)};
		int                              defaultValue     = VaultPrefs.getInt2("default_fragment", 0);
		XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(this);
		builder.setTitle(R.string.default_fragment);
		builder.setItems(array);
		builder.setSingleChoiceItems(defaultValue, new CommonSettingItemListener(this));
		builder.setPositiveButton(getString(R.string.sure));
		builder.show();
		
	}
	
	private void updateSlideTransitionText() {
		mCurrentSlideTransitionTv.setText(getSlideTransitionName());
	}
	
	private void updateSlideIntervalText() {
		
		mCurrentSlideIntervalTv.setText(getString(R.string.slideshow_interval_value, VaultPrefs.getInt2("slideshow_interval", 3)));
	}
	
	private void updateEncryptModeText() {
		mCurrentEncryptModeTv.setText(getEncryptModeName());
	}
	
	private void updateDefaultFragmentText() {
		mCurrentDefaultFragmentTv.setText(getDefaultFragmentName());
	}
	
	// Checked-change handlers used by the switch listeners
	static void onVideoPlayMethodChanged(CompoundButton button, boolean isChecked) {
		// Persists the player choice. initVideoPlaySwitch reads it back with a default of true.
		VaultPrefs.saveBoolean("inner_player", isChecked);
	}
	
	/**
	 * Besides saving, this posts a RockCloseEvent carrying the new state to every EventBus
	 * subscriber of that type.
	 */
	static void onRockCloseChanged(CompoundButton button, boolean isChecked) {
		VaultPrefs.saveBoolean("rock_close_app", isChecked);
		EventBus.getDefault().post(new RockCloseEvent(isChecked));
	}
	
	static void onRecycleBinChanged(CompoundButton button, boolean isChecked) {
		VaultPrefs.saveBoolean("recycler_bin", isChecked);
	}
	
	/**
	 * The stored state is applied before the listener is attached, so the initial setChecked
	 * neither saves nor posts anything. The other init methods keep the same order.
	 */
	private void initVideoPlaySwitch() {
		
		boolean current = VaultPrefs.getBoolean2("inner_player", true);
		mVideoPlayMethodSwitch.setChecked(current);
		mVideoPlayMethodSwitch.setOnCheckedChangeListener(CommonSettingToggleSingleton2.INSTANCE);
		
	}
	
	private void initRockCloseSwitch() {
		boolean current = VaultPrefs.getBoolean2("rock_close_app", false);
		mRockCloseSwitch.setChecked(current);
		mRockCloseSwitch.setOnCheckedChangeListener(CommonSettingToggleSingleton.INSTANCE);
	}
	
	private void initRemoveBlackHoleSwitch() {
		boolean current = VaultPrefs.getBoolean2("remove_screen_monitor", false);
		mRemoveBlackHoleSwitch.setChecked(current);
		mRemoveBlackHoleSwitch.setOnCheckedChangeListener(new CommonSettingCheckListener(this));
	}
	
	private void initRecycleBinSwitch() {
		boolean current = VaultPrefs.getBoolean2("recycler_bin", true);
		mRecycleBinSwitch.setChecked(current);
		mRecycleBinSwitch.setOnCheckedChangeListener(CommonSettingSwitchListener.INSTANCE);
	}
	
	/**
	 * Any stored value outside 0–9 falls back to "natural", the same text as index 0.
	 */
	private String getSlideTransitionName() {
		int transition = VaultPrefs.getInt2("slideshow_transition", 0);
		switch (transition) {
			case 0:
				return getString(R.string.natural);
			case 1:
				return getString(R.string.none);
			case 2:
				return getString(R.string.random);
			case 3:
				return getString(R.string.fade);
			case 4:
				return getString(R.string.zoom);
			case 5:
				return getString(R.string.rotate);
			case 6:
				return getString(R.string.left);
			case 7:
				return getString(R.string.right);
			case 8:
				return getString(R.string.top);
			case 9:
				return getString(R.string.bottom);
		}
		return getString(R.string.natural);
	}
	
	/**
	 * Unlike the other name lookups, a value outside 0–4 yields an empty string, so the row text
	 * is blank.
	 */
	private String getDefaultFragmentName() {
		int defaultFragment = VaultPrefs.getInt2("default_fragment", 0);
		String fragmentName;
		switch (defaultFragment) {
			case 0:
				fragmentName = getString(R.string.safe_box);
				break;
			case 1:
				fragmentName = getString(R.string.browser);
				break;
			case 2:
				fragmentName = getString(R.string.note);
				break;
			case 3:
				fragmentName = getString(R.string.app_hide);
				break;
			case 4:
				fragmentName = getString(R.string.app_lock);
				break;
			default:
				fragmentName = "";
				break;
		}
		return fragmentName;
	}
	
	/**
	 * Any unknown value is shown as "ask every time", matching the default of 2.
	 */
	private String getEncryptModeName() {
		int processType = VaultPrefs.getInt2("encrypt_file_process_type", 2);
		String temp;
		switch (processType) {
			case 0:
				temp = getString(R.string.encrypt);
				break;
			case 1:
				temp = getString(R.string.hide);
				break;
			case 2:
				temp = getString(R.string.enquiry_every_time);
				break;
			default:
				temp = getString(R.string.enquiry_every_time);
				break;
		}
		return temp;
	}
	
	/**
	 * Saves the dialog position directly as the transition index and then refreshes the row text.
	 * The method returns true in every case.
	 */
	public boolean onSlideTransitionSelected(XMenuDialog dialog, View itemView, int position, CharSequence checkedItem) {
		
		AppLog.log("which: " + position + " ,text: " + checkedItem);
		VaultPrefs.saveInt("slideshow_transition", position);
		updateSlideTransitionText();
		return true;
	}
	
	
	/**
	 * Stores the chosen position as the encrypt process type, using 0, 1 or 2 in the array order
	 * of showEncryptModeDialog.
	 */
	public boolean onEncryptModeSelected(XMenuDialog dialog, View itemView, int position, CharSequence checkedItem) {
		
		AppLog.log("which: " + position + " ,text: " + checkedItem);
		VaultPrefs.saveInt("encrypt_file_process_type", position);
		updateEncryptModeText();
		return true;
	}
	
	/**
	 * Shows a restart notice before saving, because the new default fragment only takes effect
	 * after a restart.
	 */
	public boolean onDefaultFragmentSelected(XMenuDialog dialog, View itemView, int position, CharSequence checkedItem) {
		
		AppLog.log("which: " + position + " ,text: " + checkedItem);
		ToastUtils2.showToast(getString(R.string.change_restart_apply));
		VaultPrefs.saveInt("default_fragment", position);
		updateDefaultFragmentText();
		return true;
	}
	
	/**
	 * Shows the same restart notice, then persists the new state under "remove_screen_monitor".
	 */
	public void onRemoveBlackHoleChanged(CompoundButton buttonView, boolean isChecked) {
		
		ToastUtils2.showToast(getString(R.string.change_restart_apply));
		VaultPrefs.saveBoolean("remove_screen_monitor", isChecked);
	}
	
	/**
	 * Sets the toolbar title, then loads every row from preferences. Only after that does it hide
	 * the remove-black-hole and default-fragment rows along with their dividers.
	 */
	@Override
	public void onCreateLayout() {
		toolbar.setTitle(R.string.common_setting);
		
		initRecycleBinSwitch();
		updateSlideIntervalText();
		updateSlideTransitionText();
		initRockCloseSwitch();
		initVideoPlaySwitch();
		initRemoveBlackHoleSwitch();
		updateDefaultFragmentText();
		updateEncryptModeText();
		
		mRemoveBlackHoleGroup.setVisibility(View.GONE);
		mRemoveBlackHoleGroupDivider.setVisibility(View.GONE);
		mDefaultFragmentGroup.setVisibility(View.GONE);
		mDefaultFragmentGroupDivider.setVisibility(View.GONE);
		
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_common_setting;
	}
	
	@Override
	public void initViews() {
		
	}
	
	@Override
	public void initData() {
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration happens after super.onCreate. It is paired with the unregister call in
		// onDestroy, so the activity stops receiving events once it is destroyed.
		EventBus.getDefault().register(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	@Subscribe
	public void onEvent(ToggleState2 event) {
		
		// Passes the event's enabled flag to recreateWithNightMode.
		recreateWithNightMode(event.getEnabled());
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Re-evaluated on every resume, so a change to AppUtils3.isFeatureEnabled() is picked up
		// when the user returns. This only governs direct taps on the switch; row clicks still go
		// through onViewClicked.
		mRockCloseSwitch.setClickable(AppUtils3.isFeatureEnabled());
	}
	
	/**
	 * Switch rows are toggled with setChecked. CompoundButton notifies its checked-change listener
	 * whenever the state changes, so saving happens in the listeners rather than here.
	 */
	@OnClick({R.id.default_fragment_group, R.id.encrypt_mode_group, R.id.recycle_bin_group, R.id.remove_black_hole_group, R.id.rock_close_group, R.id.slide_interval_group, R.id.slide_transition_group, R.id.theme_manager_group, R.id.video_play_method_group})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.slide_interval_group:
				showSlideIntervalDialog();
				break;
			
			case R.id.slide_transition_group:
				showSlideTransitionDialog();
				break;
			case R.id.encrypt_mode_group:
				showEncryptModeDialog();
				break;
			case R.id.default_fragment_group:
				showDefaultFragmentDialog();
				break;
			case R.id.remove_black_hole_group:
				// Flipping the switch triggers onRemoveBlackHoleChanged's path through the switch
				// listener, including the restart toast.
				mRemoveBlackHoleSwitch.setChecked(!mRemoveBlackHoleSwitch.isChecked());
				
				break;
			case R.id.video_play_method_group:
				
				mVideoPlayMethodSwitch.setChecked(!mVideoPlayMethodSwitch.isChecked());
				
				break;
			case R.id.rock_close_group:
				
				// Turning the option on is ignored when checkPremium() returns false. Turning it off
				// is always allowed.
				if (!mRockCloseSwitch.isChecked() && !checkPremium()) {
					return;
				}
				// Reached either when the switch is on (turning it off) or when checkPremium()
				// allowed turning it on.
				mRockCloseSwitch.setChecked(!mRockCloseSwitch.isChecked());
				break;
			case R.id.recycle_bin_group:
				mRecycleBinSwitch.setChecked(!mRecycleBinSwitch.isChecked());
				break;
			case R.id.theme_manager_group:
				// This row opens ThemeManagerActivity and has no stored value of its own on this
				// screen.
				startActivityByClass(ThemeManagerActivity.class);
				break;
			
		}
	}
	
}
