package com.zalvatra.anzenbokusu.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.App;

import cn.bmob.v3.exception.BmobException;

import java.io.File;
import java.util.Locale;

import unnamed.Logger2;

/**
 * App-wide helpers: theme and status bar, the unlock mode, the account key that vault records
 * are filed under, file types by extension, launcher icon switching, links out of the app, and
 * tap debouncing. AppUtils, AppUtils2 and AppUtils4 hold the other helper names.
 */
public class AppUtils3 {
    /** Unlock modes stored in "unlock_mode" (the order of the unlock mode menu). */
    public static final int UNLOCK_MODE_GESTURE = 0;
    public static final int UNLOCK_MODE_NUMBER = 1;
    public static final int UNLOCK_MODE_TIME = 2;

    /** File types stored with vault files. */
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    /** Launcher entries (activity-aliases in the manifest) switched by the disguise settings. */
    public static final String LAUNCHER_ALIAS = "com.zalvatra.anzenbokusu.launcher";
    public static final String CALCULATOR_ALIAS = "com.zalvatra.anzenbokusu.calculator";
    public static final int CALCULATOR_ALIAS_COUNT = 8;

    public static final String SUPPORT_EMAIL = "support@app.example";

    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp", ".heic", ".heif"};
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".mkv", ".avi", ".mov", ".wmv", ".flv", ".webm", ".m4v", ".ts", ".rmvb", ".rm", ".mpg", ".mpeg"};
    private static final String[] AUDIO_EXTENSIONS = {".mp3", ".wav", ".aac", ".m4a", ".ogg", ".flac", ".amr", ".wma", ".mid", ".opus"};

    private static long lastRapidTap;
    private static long lastDoubleTap;

    protected AppUtils3() {
    }

    private static Context context() {
        return App.getContext();
    }

    // ---- start-up, theme, status bar ----

    /**
     * Start-up clean-up: decrypted copies left from the last session are deleted (they are
     * deleted on lock or on exit, "temp_file_delete_mechanism", and a start follows either).
     */
    public static void initAppState() {
        File[] leftovers = new File(StorageUtils.getDecryptDir()).listFiles();
        if (leftovers != null) {
            for (File file : leftovers) {
                DimenUtils.deleteDir(file.getAbsolutePath());
            }
        }
    }

    public static boolean isNightMode() {
        return VaultPrefs.getBoolean("night_mode", false);
    }

    /** Applies the night-mode setting to every AppCompat activity created from now on. */
    public static void applyNightTheme() {
        int mode = isNightMode() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        if (AppCompatDelegate.getDefaultNightMode() != mode) {
            AppCompatDelegate.setDefaultNightMode(mode);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** The activity's content frame (android.R.id.content). */
    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** The language chosen in Settings, null to follow the system. */
    public static Locale getAppLanguage() {
        return LocaleSettings.getLocaleLanguage();
    }

    /**
     * Paints the unlock screen background as chosen on the theme screen ("wallpaper_type"):
     * 0 the theme colour, 1 a bundled wallpaper, 2 a picture of the user's, 3 a plain colour.
     */
    public static void applyWallpaper(ViewGroup view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        int primary = VaultPrefs.getInt("primary_color", context.getResources().getColor(R.color.colorPrimary));
        switch (VaultPrefs.getInt("wallpaper_type", 0)) {
            case 1: {
                String name = VaultPrefs.getString("wallpaper_name", "wallpaper_1");
                int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
                if (resId == 0) {
                    resId = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
                }
                if (resId != 0) {
                    view.setBackgroundResource(resId);
                } else {
                    view.setBackgroundColor(primary);
                }
                break;
            }
            case 2: {
                String path = VaultPrefs.getString("wallpaper_path", "");
                Bitmap bitmap = TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
                if (bitmap != null) {
                    view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
                } else {
                    view.setBackgroundColor(primary);
                }
                break;
            }
            case 3:
                view.setBackgroundColor(VaultPrefs.getInt("wallpaper_color", primary));
                break;
            default:
                view.setBackgroundColor(primary);
                break;
        }
    }

    /** Hides the in-screen loading panel (R.id.progress_group) of a list screen. */
    public static void dismissLoading(Activity activity) {
        if (activity == null) {
            return;
        }
        View progress = activity.findViewById(R.id.progress_group);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    // ---- unlock, account, premium ----

    public static boolean isGestureUnlock() {
        return VaultPrefs.getInt("unlock_mode", UNLOCK_MODE_NUMBER) == UNLOCK_MODE_GESTURE;
    }

    /**
     * The key vault records (folders, files, notes) are filed under: the signed-in account name,
     * otherwise the password of the current unlock mode (both passwords count as the owner, see
     * VaultRepository).
     */
    public static String getLoginCredential() {
        String account = VaultPrefs.getString("account_name", "");
        if (!TextUtils.isEmpty(account)) {
            return account;
        }
        String gesture = VaultPrefs.getString("gesture_password", "");
        String number = VaultPrefs.getString("number_password", "");
        if (isGestureUnlock()) {
            return !TextUtils.isEmpty(gesture) ? gesture : number;
        }
        return !TextUtils.isEmpty(number) ? number : gesture;
    }

    public static String getDefaultKey() {
        return getLoginCredential();
    }

    public static String getCalculatorAlias() {
        return getLoginCredential();
    }

    public static String getDefaultIcon() {
        return getLoginCredential();
    }

    public static String getCurrentTimeText() {
        return getLoginCredential();
    }

    public static String getFolderSortKey() {
        return getLoginCredential();
    }

    /** A bought premium account (written only after a confirmed purchase). */
    public static boolean isPremium() {
        return VaultPrefs.getBoolean("vault_premium_account", false);
    }

    public static boolean isPremiumUser() {
        return isPremium();
    }

    /** Premium-only features are usable. */
    public static boolean isFeatureEnabled() {
        return isPremium();
    }

    /** True when the device sends its traffic through an HTTP proxy. */
    public static boolean isProxyEnabled(Context context) {
        String host = System.getProperty("http.proxyHost");
        if (!TextUtils.isEmpty(host)) {
            return true;
        }
        try {
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && cm.getDefaultProxy() != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * This device's id (Settings.Secure.ANDROID_ID); throws IllegalStateException when the
     * system gives none.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            throw new IllegalStateException("no device id");
        }
        return id;
    }

    /** Tells the user the device id (phone status) could not be read; signing in needs it. */
    public static void onDeviceIdUnavailable(Activity activity) {
        ToastUtils.showLong(activity.getString(R.string.phone_status));
    }

    // ---- file types ----

    /**
     * The extension with its dot: the text from the last "." of a name or path, or, for a bare
     * extension code (see getExtensionCode), that code with a dot in front.
     */
    public static String getDotExtension(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        int slash = name.lastIndexOf('/');
        String last = slash >= 0 ? name.substring(slash + 1) : name;
        int dot = last.lastIndexOf('.');
        if (dot >= 0) {
            return last.substring(dot).toLowerCase(Locale.ROOT);
        }
        return "." + last.toLowerCase(Locale.ROOT);
    }

    /** The extension as written after "+" in an encrypted file's name (".jpg" gives "jpg"). */
    public static String getExtensionCode(String suffix) {
        if (TextUtils.isEmpty(suffix)) {
            return "";
        }
        return suffix.startsWith(".") ? suffix.substring(1) : suffix;
    }

    private static boolean oneOf(String ext, String[] list) {
        for (String s : list) {
            if (s.equals(ext)) {
                return true;
            }
        }
        return false;
    }

    /** The vault file type of an extension (with or without the dot) or a name. */
    public static int getFileCategory(String extensionOrName) {
        if (TextUtils.isEmpty(extensionOrName)) {
            return TYPE_OTHER;
        }
        String ext = extensionOrName.contains(".") ? getDotExtension(extensionOrName) : "." + extensionOrName.toLowerCase(Locale.ROOT);
        if (oneOf(ext, IMAGE_EXTENSIONS)) {
            return TYPE_IMAGE;
        }
        if (oneOf(ext, VIDEO_EXTENSIONS)) {
            return TYPE_VIDEO;
        }
        if (oneOf(ext, AUDIO_EXTENSIONS)) {
            return TYPE_AUDIO;
        }
        return TYPE_OTHER;
    }

    /** The vault file type of a file path by its extension. */
    public static int getFileTypeId(String path) {
        if (TextUtils.isEmpty(path)) {
            return TYPE_OTHER;
        }
        int slash = path.lastIndexOf('/');
        String name = slash >= 0 ? path.substring(slash + 1) : path;
        return name.contains(".") ? getFileCategory(getDotExtension(name)) : TYPE_OTHER;
    }

    public static boolean isMediaExtension(String suffix) {
        int type = getFileCategory(suffix);
        return type == TYPE_IMAGE || type == TYPE_VIDEO;
    }

    /** Icon for a file in lists. */
    public static int getFileIcon(String suffix) {
        if (".apk".equalsIgnoreCase(suffix)) {
            return R.mipmap.ic_app_default;
        }
        return R.mipmap.ic_encrypted;
    }

    /** Icon for a file in the grid. */
    public static int getGridFileIcon(String suffix) {
        return getFileIcon(suffix);
    }

    /** The stored rotation step (quarter turns) in degrees. */
    public static int getRotationDegrees(int rotate) {
        return ((rotate % 4) + 4) % 4 * 90;
    }

    /** The text with every occurrence of match in the given colour. */
    public static SpannableString highlightMatches(String text, String match, int color, int start, int end) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(match)) {
            return span;
        }
        int from = Math.max(0, start);
        int index;
        while ((index = text.indexOf(match, from)) >= 0) {
            if (end > 0 && index >= end) {
                break;
            }
            span.setSpan(new ForegroundColorSpan(color), index, index + match.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = index + match.length();
        }
        return span;
    }

    /** The system crop screen for the picture, writing a square crop to outputPath. */
    public static Intent buildCropIntent(Activity activity, Uri source, String outputPath, int aspect) {
        DimenUtils.ensureDirectory(outputPath);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspect);
        intent.putExtra("aspectY", aspect);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(outputPath)));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    // ---- launcher icon (activity-aliases) ----

    private static void setComponent(Context context, String name, boolean enabled) {
        try {
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, name),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (RuntimeException e) {
            Logger2.w("cannot switch launcher entry " + name + ": " + e);
        }
    }

    private static String calculatorAlias(int index) {
        return index <= 0 ? CALCULATOR_ALIAS : CALCULATOR_ALIAS + index;
    }

    /**
     * Shows the normal launcher icon and/or the calculator icon (the one chosen on the icon
     * screen, "calculator_icon").
     */
    public static void updateCalculatorComponents(Context context, boolean showNormal, boolean showCalculator) {
        int chosen = VaultPrefs.getInt("calculator_icon", 0);
        setComponent(context, LAUNCHER_ALIAS, showNormal);
        for (int i = 0; i < CALCULATOR_ALIAS_COUNT; i++) {
            setComponent(context, calculatorAlias(i), showCalculator && i == chosen);
        }
    }

    /** Either the calculator icon (fake = true) or the normal one. */
    public static void updateCalculatorComponents(Context context, boolean fake) {
        updateCalculatorComponents(context, !fake, fake);
    }

    public static void updateSplashComponents(Context context, boolean fake) {
        updateCalculatorComponents(context, !fake, fake);
    }

    /** (false, false) removes the app from the launcher altogether. */
    public static void updateHideIconComponents(Context context, boolean showNormal, boolean showCalculator) {
        updateCalculatorComponents(context, showNormal, showCalculator);
    }

    // ---- account service errors ----

    /**
     * The user's text for an error the account service (Bmob) reported, by its error code. The
     * table of codes is AccountUtil's (a subclass of this one, whose getErrorMessage hides this).
     */
    public static String getErrorMessage(Context context, BmobException e) {
        return AccountUtil.getErrorMessage(context, e);
    }

    /** The same text, the name the welcome screen's account listeners use. */
    public static String getBmobErrorMessage(Context context, BmobException e) {
        return AccountUtil.getErrorMessage(context, e);
    }

    // ---- taps ----

    /** True for a tap within 500 ms of the previous one (the repeat is dropped). */
    public static synchronized boolean isRapidTap() {
        long now = SystemClock.elapsedRealtime();
        boolean rapid = now - lastRapidTap < 500;
        lastRapidTap = now;
        return rapid;
    }

    public static synchronized boolean isDoubleTap() {
        long now = SystemClock.elapsedRealtime();
        boolean rapid = now - lastDoubleTap < 1000;
        lastDoubleTap = now;
        return rapid;
    }

    @SuppressLint("MissingPermission")
    public static void vibrateShort() {
        Context context = context();
        if (context == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(30);
            }
        } catch (SecurityException e) {
            Logger2.w("no vibrate permission");
        }
    }

    // ---- clipboard ----

    public static void copyText(String text) {
        Context context = context();
        if (context == null) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static void copyToClipboard(String text) {
        copyText(text);
    }

    // ---- leaving the app ----

    /** Shows the home screen (the app stays in the background). */
    public static void goToHome(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(home);
        } catch (ActivityNotFoundException e) {
            Logger2.w("no home screen: " + e);
        }
    }

    /** Opens a web page inside the app (the vault's own web view screen). */
    public static void openWebPageNoPremium(Activity activity, String title, String url, String localUrl) {
        openWebPage(activity, title, url, localUrl, false);
    }

    /**
     * Opens a page in the app's web view screen; localUrl is the page for Chinese, url for the
     * other languages.
     */
    public static void openWebPage(Activity activity, String title, String url, String localUrl, boolean mockSpacePremium) {
        int language = VaultPrefs.getInt("current_language", 0);
        boolean chinese = language == 2 || language == 3
                || (language == 0 && Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage()));
        String page = chinese && !TextUtils.isEmpty(localUrl) ? localUrl : url;
        Intent intent = new Intent();
        // By name, so this helper does not depend on the screen's class.
        intent.setClassName(activity, "com.zalvatra.anzenbokusu.mvp.ui.activity.WebViewActivity");
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_url", page);
        intent.putExtra("extra_mock_space_premium", mockSpacePremium);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openUri(activity, null, page);
        }
    }

    private static boolean openUri(Activity activity, View anchor, String uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            ToastUtils.showSnackbar(activity, anchor, activity.getString(R.string.no_app));
            return false;
        }
    }

    /** The app's store page, in the store app if there is one, else in the browser. */
    public static void openAppStorePage(Activity activity, View anchor) {
        String pkg = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
            } catch (ActivityNotFoundException e2) {
                ToastUtils.showSnackbar(activity, anchor, activity.getString(R.string.launch_market_fail));
            }
        }
    }

    public static void openMarket(Activity activity, View anchor, boolean unused1, boolean unused2) {
        openAppStorePage(activity, anchor);
    }

    public static void openRatingPage(Activity activity, View anchor, boolean unused1, boolean unused2) {
        openAppStorePage(activity, anchor);
    }

    /**
     * The latest published version. This build has no update service to ask, so the check fails
     * and the caller says to retry later.
     */
    public static com.zalvatra.anzenbokusu.mvp.entity.Version getLatestVersion() throws java.io.IOException {
        throw new java.io.IOException("no update service in this build");
    }

    /** Writes a feedback e-mail to support. */
    public static void openFeedback(Activity activity, View anchor) {
        sendMail(activity, anchor, activity.getString(R.string.suggestion_feedback));
    }

    /** Offers help with translations by e-mail to support. */
    public static void openHelpTranslate(Activity activity, View anchor) {
        sendMail(activity, anchor, activity.getString(R.string.change_language));
    }

    private static void sendMail(Activity activity, View anchor, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            copyText(SUPPORT_EMAIL);
            ToastUtils.showSnackbar(activity, anchor, activity.getString(R.string.no_app));
        }
    }

    /** Shares a link to the app's store page. */
    public static void shareApp(Activity activity, View anchor) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " "
                + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showSnackbar(activity, anchor, activity.getString(R.string.no_app));
        }
    }

    /** The system page of this app, where its permissions can be granted. */
    public static void openAppPermissionSettings(Activity activity, View anchor) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showSnackbar(activity, anchor, activity.getString(R.string.no_app));
        }
    }

    /**
     * Paying through Alipay is not available in this build (no payment is taken): the user is
     * told the payment app is not there.
     */
    public static void openAlipayPage(Activity activity) {
        ToastUtils.show(activity.getString(R.string.install_alipay));
    }

    /** A message dialog with an OK button. */
    public static void showWarningDialog(Activity activity, String title, String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, null);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }

    // ---- the screen on top ----

    /** Closes the unlock screen on top, uncovering the app it guarded. */
    public static void dismissLockScreen() {
        Activity top = App.getTopActivity();
        if (top != null && !top.isFinishing()) {
            top.finish();
        }
    }

    /** The close button of the sign-in screen: leaves that screen. */
    public static void handleCancel() {
        Activity top = App.getTopActivity();
        if (top != null && !top.isFinishing()) {
            top.finish();
        }
    }

    // ---- results of the shell commands that show and hide apps (ShellUtils) ----

    /** True when the shell command ended with exit code 0. */
    public static boolean isStatusOk(ShellUtils.CommandResult result) {
        return result != null && result.result == 0;
    }

    /**
     * True when a hide command ended with exit code 0 and did not report the app as still shown
     * (pm hide prints "new hidden state: false" when it could not hide).
     */
    public static boolean isStatusSuccess(ShellUtils.CommandResult result) {
        return isStatusOk(result)
                && (result.successMsg == null || !result.successMsg.contains("hidden state: false"));
    }
}
