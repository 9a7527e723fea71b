/*
 * Shows the vault's settings screen, where each tapped entry opens another screen, shows the
 * language dialog, starts an uninstall, clears the cache or ends the process. The activity listens
 * on the default EventBus for night mode toggles from onCreate until onDestroy. The cache size is
 * read into a text view on every resume. After clearing, that size is counted down by a one second
 * animation whose listener is built with the target value and the new size text. Picking a
 * language stores its list position under current_language in VaultPrefs, reloads the language
 * setting and restarts the task at SafeBoxActivity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.service.AppProcService;
import com.zalvatra.anzenbokusu.utils.AppUtils2;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.CacheUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.ToggleState2;
import unnamed.XMenuDialog;

public class SettingsActivity extends BaseActivity {

	@BindView(R.id.used_memory_tv)
	TextView mUsedMemoryTv;
	@BindView(R.id.current_setting_status_tv)
	TextView mUsedCashTv;
	@BindView(R.id.app_lock_setting_tv)
	TextView mAppLockSettingTv;
	@BindView(R.id.app_hide_setting_tv)
	TextView mAppHideSettingTv;
	@BindView(R.id.account_info_tv)
	TextView mAccountInfoTv;
	@BindView(R.id.help_translate_tv)
	TextView mHelpTranslateTv;

	@Override
	public int getLayoutId() {
		return R.layout.activity_settings;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration here is paired with unregistering in onDestroy, so events are not delivered
		// to an activity that has been destroyed.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void onEvent(ToggleState2 toggleState) {
		boolean nightMode = toggleState.getEnabled();
		// The toggle's enabled flag is handed to the base class, so true asks for night mode and
		// false asks for day mode.
		recreateWithNightMode(nightMode);
	}

	@Override
	public void initViews() {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The size is read again on each resume, so the text stays current after the user returns
		// from another screen.
		String cacheSize = CacheUtils.getCacheSize(this);
		mUsedCashTv.setText(cacheSize);
	}

	@OnClick({R.id.change_device_tv, R.id.backup_tv, R.id.restore_and_export_tv, R.id.safe_setting_tv,
			R.id.app_lock_setting_tv, R.id.app_hide_setting_tv,
			R.id.faq_tv, R.id.file_prevent_lose_tv, R.id.find_lost_file_tv, R.id.change_language_tv,
			R.id.common_setting_tv, R.id.fake_icon_setting_tv, R.id.advanced_setting_tv, R.id.choose_mode_tv,
			R.id.uninstall_tv, R.id.friend_share_tv, R.id.help_translate_tv, R.id.account_info_tv,
			R.id.clear_cash_group, R.id.clear_memory_group, R.id.fake_vault_tv,
			R.id.intruder_tv, R.id.secret_camera_setting_tv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.change_device_tv:
				startActivityByClass(ChangeDeviceActivity.class);
				break;
			case R.id.backup_tv:
				startActivityByClass(BackupActivity.class);
				break;
			case R.id.restore_and_export_tv:
				startActivityByClass(RestoreAndExportActivity.class);
				break;
			case R.id.safe_setting_tv:
				startActivityByClass(SafeSettingActivity.class);
				break;
			case R.id.fake_vault_tv:
				startActivityByClass(MockSpaceActivity.class);
				break;
			case R.id.intruder_tv:
				startActivityByClass(IntruderShootActivity.class);
				break;
			case R.id.app_lock_setting_tv:
				startActivityByClass(AppLockSettingActivity.class);
				break;
			case R.id.app_hide_setting_tv:
				startActivityByClass(AppHideSettingActivity.class);
				break;
			case R.id.secret_camera_setting_tv:
				startActivityByClass(SecretCameraSettingActivity.class);
				break;
			case R.id.common_setting_tv:
				startActivityByClass(CommonSettingActivity.class);
				break;
			case R.id.fake_icon_setting_tv:
				startActivityByClass(FakeIconSettingsActivity.class);
				break;
			case R.id.advanced_setting_tv:
				startActivityByClass(AdvancedSettingActivity.class);
				break;
			case R.id.faq_tv:
				// When isPremium is true, the FAQ opens as a web page with the FAQ title;
				// otherwise it opens the in-app FAQActivity.
				if (AppUtils2.isPremium()) {
					AppUtils3.openWebPageNoPremium(this, getString(R.string.faq),
							"https://app-site.example/faq.html", "https://app-site.example/faq.html");
				} else {
					startActivityByClass(FAQActivity.class);
				}

				break;
			case R.id.change_language_tv:
				showLanguageDialog();
				break;
			case R.id.choose_mode_tv:
				Intent intent = new Intent(this, ChooseModeActivity.class);
				intent.putExtra("extra_choose_mode", true);
				startActivity(intent);
				break;
			case R.id.uninstall_tv:
				uninstallApp();
				break;
			case R.id.friend_share_tv:
				AppUtils3.shareApp(this, toolbar);
				break;
			case R.id.help_translate_tv:
				AppUtils3.openAppStorePage(this, toolbar);
				break;
			case R.id.account_info_tv:
				startActivityByClass(WelcomeActivityN.class);
				break;
			case R.id.file_prevent_lose_tv:
				startActivityByClass(FilePreventLoseActivity.class);
				break;
			case R.id.find_lost_file_tv:
				startActivityByClass(FindLostFileActivity.class);
				break;
			case R.id.clear_cash_group:
				// The runnable runs 600 ms after the tap, on the looper of the thread that handled
				// the click.
				new Handler().postDelayed(new SettingsRunnable(this), 600);
				break;
			case R.id.clear_memory_group:
				// The app's own process is killed and then the VM is exited, so no code after
				// these calls runs.
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(0);
				break;
		}
	}

	private void showLanguageDialog() {
		// The position in this array is the value stored as current_language, so 0 is Auto, 4 is
		// Russian and 7 is Arabic.
		String[] languageArray = new String[] { getString(R.string.auto), getString(R.string.english), getString(R.string.chinese), getString
				(R.string.chinese_traditional), getString(R.string.russian), getString(R.string.japanese),
				getString(R.string.spanish), getString(R.string.arabic)};
		XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(this);
		builder.setTitle(R.string.change_language);
		builder.setItems(languageArray);
		// The dialog opens with the saved choice already selected.
		builder.setSelectedItem(getSavedLanguageIndex(), new SettingsMenuItemListener(this));
		builder.setPositiveButton(getString(R.string.sure));
		builder.setNegativeButton(getString(R.string.cancel));
		builder.setMessage(R.string.volunteers);
		builder.setOnDismissListener(new SettingsItemLongClickListener(this));
		builder.show();
	}

	/**
	 * The parameters are not read. The custom layout is inflated with a null parent, so the root
	 * layout params from its XML are not applied.
	 */
	public void showVolunteersDialog(XMenuDialog xMenuDialog, int which) {
		MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
		builder.setTitle(R.string.volunteers);
		View customView = getLayoutInflater().inflate(R.layout.dialog_custom_volunteers, null);
		builder.setCustomView(customView);
		builder.setPositiveButton(R.string.sure, null);
		builder.create().show();
	}

	/**
	 * Returning true follows the dialog's callback convention. Saving also restarts the app task,
	 * so a selection takes effect at once.
	 */
	public boolean onLanguageItemClick(XMenuDialog xMenuDialog, View view, int which, CharSequence text) {
		Logger2.log("which: " + which + " ,text: " + text);
		saveLanguage(which);
		return true;
	}

	private int getSavedLanguageIndex() {
		int index = 0;
		// The stored value equals the list position. Values 0 to 7 map to themselves, and anything
		// else, such as 9, falls back to 0, which is Auto.
		int currentLanguage = VaultPrefs.getInt2("current_language", 0);

		switch (currentLanguage) {
			case 1:
				//英语
				index = 1;
				break;
			case 2:
				//简体中文
				index = 2;
				break;
			case 3:
				//繁体中文
				index = 3;
				break;
			case 4:
				index = 4;
				break;
			case 5:
				index = 5;
				break;
			case 6:
				index = 6;
				break;
			case 7:
				index = 7;
				break;
			case 0:
				//自动
				index = 0;
				break;
			default:
				index = 0;
				break;
		}
		return index;
	}

	private void saveLanguage(int index) {
		// An index outside 0 to 7 writes nothing, but the language is still reloaded and the task
		// is still restarted below.
		switch (index) {
			case 0:
				VaultPrefs.saveInt("current_language", 0);
				break;
			case 1:
				VaultPrefs.saveInt("current_language", 1);
				break;
			case 2:
				VaultPrefs.saveInt("current_language", 2);
				break;
			case 3:
				VaultPrefs.saveInt("current_language", 3);
				break;
			case 4:
				VaultPrefs.saveInt("current_language", 4);
				break;
			case 5:
				VaultPrefs.saveInt("current_language", 5);
				break;
			case 6:
				VaultPrefs.saveInt("current_language", 6);
				break;
			case 7:
				VaultPrefs.saveInt("current_language", 7);
				break;
		}

		AppProcService.loadLanguageSetting();
		openSafeBox();
	}

	private void openSafeBox() {
		Intent intent = new Intent(this, SafeBoxActivity.class);
		// NEW_TASK together with CLEAR_TASK drops every activity in the current task, so all
		// screens are rebuilt with the new language.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	private void uninstallApp() {
		try {
			/******* 软件卸载 *******/
			Uri packageUri = Uri.parse("package:" + getPackageName());
			Intent uninstallIntent =
					new Intent(Intent.ACTION_DELETE, packageUri);
			startActivity(uninstallIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreateLayout() {
		toolbar.setTitle(R.string.setting);
		// These three entries are hidden on every layout, while their click cases stay in
		// onViewClicked.
		mAppLockSettingTv.setVisibility(View.GONE);
		mAppHideSettingTv.setVisibility(View.GONE);
		mAccountInfoTv.setVisibility(View.GONE);
		String locale = Locale.getDefault().toString();
		// The match is exact, so "zh_CN" or "zh" hides the translate entry, while "zh_TW" keeps
		// it.
		if("zh_CN".equals(locale) || "zh".equals(locale)){
			mHelpTranslateTv.setVisibility(View.GONE);
		}
	}

	@Override
	public void initData() {

	}

	/**
	 * This static entry point lets outside code start the countdown on a given activity.
	 */
	public static void refreshUsedCash(SettingsActivity activity) {
		activity.animateUsedCash();
	}

	// Clears the cache, then counts the shown size down from the old value to the new one
	private void animateUsedCash() {
		// The old text is captured before clearing, because clearing changes the size that is
		// reported.
		String usedCash = mUsedCashTv.getText().toString();
		CacheUtils.clearAllCache(this);
		String cacheSize = CacheUtils.getCacheSize(this);
		int start = 0, end = 0;
		// The old size is read in MB. For example, "12MB" gives 12 and "2G" gives 2048. Any other
		// unit skips the animation and just shows the new size.
		if (usedCash.contains("MB")) {
			start = Integer.parseInt(usedCash.split("MB")[0]);
		} else if (usedCash.contains("G")) {
			start = (Integer.parseInt(usedCash.split("G")[0]) * 1024);
		} else {
			mUsedCashTv.setText(cacheSize);
			return;
		}
		// The new size sets the end value. A KB size counts down to 0, and "3MB" gives 3. Any
		// other unit shows the text directly with no animation.
		if (cacheSize.contains("KB")) {
			end = 0;
		} else if (cacheSize.contains("MB")) {
			end = Integer.parseInt(cacheSize.split("MB")[0]);
		} else {
			mUsedCashTv.setText(cacheSize);
			return;
		}
		// For example, 12 to 0 over 1000 ms shows 12MB, 11MB and so on, down to the final text.
		ValueAnimator valueAnimator = ValueAnimator.ofObject(new IntEvaluator(), start, end);
		valueAnimator.setDuration(1000);
		valueAnimator.addUpdateListener(new CashAnimationListener(this, end, cacheSize));
		valueAnimator.start();
	}

	public void onCashAnimationUpdate(int end, String cacheSize, ValueAnimator animation) {
		int value = (Integer) animation.getAnimatedValue();
		// Frames before the end value show a whole number followed by MB. The last frame shows the
		// exact cacheSize string, such as "512KB" rather than "0MB".
		if (value != end) {
			mUsedCashTv.setText(String.valueOf(value + "MB"));
		} else {
			mUsedCashTv.setText(cacheSize);
			mUsedCashTv.clearAnimation();
		}

	}
}
