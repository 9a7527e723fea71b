/*
 * Watches accessibility events to learn which app is in front and, on a single background
 * executor, opens a password or fake lock screen when a locked app appears. It also opens a
 * password screen over install or uninstall screens when install protection is on. Settings and
 * lock flags live in static fields shared by the event callback, the executor task, the screen
 * broadcast receiver and static setters that other code can call. A true flag in appLockMap means
 * the package must be locked, and every relock path sets all flags back to true. initService must
 * run before events arrive, because onAccessibilityEvent submits work to the executor it creates.
 */
package com.zalvatra.anzenbokusu.service;

import android.accessibilityservice.AccessibilityService;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.zalvatra.anzenbokusu.db.entity.LockApp;
import com.zalvatra.anzenbokusu.mvp.ui.activity.FakeLockActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.GesturePasswordAppLockActivityN;
import com.zalvatra.anzenbokusu.mvp.ui.activity.NumberPasswordAppLockActivityN;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppLog;
import unnamed.CloseSystemDialogsEvent;
import unnamed.VaultRepository;

public class AppProcService extends AccessibilityService {
    /**
     * Package name of the latest accessibility event, written on the event thread and read by the
     * executor task when it runs, so it may be newer than the event that queued the check.
     */
    private static String currentPackage;
    private static boolean isDefaultLanguage;
    /**
     * Set by checkCurrentApp when neither a gesture nor a number password is stored, in which case
     * no locking is done.
     */
    private static boolean passwordMissing;
    /**
     * Package name to "lock on next open" flag; loadLockApps fills it with true for each stored
     * app and resetLockApps2 sets every entry back to true.
     */
    public static Map<String, Boolean> appLockMap = new HashMap();
    private static boolean installDefend;
    private static boolean lockFake;
    private static String gesturePassword;
    private static String numberPassword;
    // Value of "app_lock_mechanism": 0 and 1 relock on leaving / screen off, 2-4 relock after a delay
    private static int screenState;
    /**
     * Locked apps in repository order; checkLockedApp walks this list, not the map, to find the
     * foreground app.
     */
    public static List<LockApp> lockedApps = new ArrayList();
    /**
     * Uptime in milliseconds of the last recorded unlock; while it stays 0, isUnlockExpired is
     * true once the device has been up more than 180000 ms.
     */
    private static long lastUnlockRealtime = 0;
    private ExecutorService executor;
    private boolean initialized;
    /**
     * Last foreground package other than this app; the screen-off handler overwrites it so the
     * next app is logged as a change.
     */
    private String lastPackage = "";
    private AccessibilityNodeInfo rootNode;
    
    /**
     * Wall-clock start of the relock delay, where 0 means no delay is pending. Starting at 1 makes
     * the first check under mechanisms 2-4 relock at once, since the current time minus 1 is far
     * above 60000.
     */
    private static long lockTimerStart = 1;

    /**
     * Install protection applies when the package installer is in front, or when any app except
     * Settings shows an install or uninstall confirmation.
     */
    private boolean shouldGuardInstall() {
        if (!installDefend) {
            return false;
        }
        if ("com.android.packageinstaller".equals(currentPackage)) {
            return true;
        }
        if (!"com.android.settings".equals(currentPackage) && isUninstallDialogShowing()) {
            return true;
        }
        return false;
    }


    
    /**
     * Passing 0 stops checkLockTimeout from relocking until a new start time is set.
     */
    public static void setLockTimerStart(long mLockTimerStart) {
        lockTimerStart = mLockTimerStart;
    }
    /**
     * Mechanism 0 takes effect at once by relocking every app.
     */
    public static void setScreenState(int screenState) {
        AppProcService.screenState = screenState;
        if (screenState == 0) {
            resetLockApps2();
        }
    }

    

    public static void setLockFake(boolean lockFake2) {
        lockFake = lockFake2;
    }

    /**
     * Fake mode wins over the password type; otherwise AppUtils3 chooses the gesture or number
     * lock screen.
     */
    private Intent createLockIntent() {
        if (!lockFake) {
            if (AppUtils3.isGestureUnlock()) {
                return new Intent(this, GesturePasswordAppLockActivityN.class);
            }
            return new Intent(this, NumberPasswordAppLockActivityN.class);
        } else {
            return new Intent(this, FakeLockActivity.class);
        }
    }

    /**
     * Writes through the entry iterator, so the set of keys stays the same and only the flags
     * change.
     */
    public static void resetLockApps2() {
        AppLog.info("resetLockApps()");
        Iterator<Entry<String, Boolean>> iterator = appLockMap.entrySet().iterator();
        while (iterator.hasNext()) {
            iterator.next().setValue(Boolean.valueOf(true));
        }
    }

    public static void recordLastUnlock() {
        lastUnlockRealtime = SystemClock.elapsedRealtime();
    }

    /**
     * True when more than 180000 ms (3 minutes) of uptime have passed since recordLastUnlock.
     * Uptime keeps counting in deep sleep and does not follow clock changes.
     */
    public static boolean isUnlockExpired() {
        return SystemClock.elapsedRealtime() - lastUnlockRealtime > 180000;
    }



    /**
     * Refreshes one setting with the same key and default as loadLockSettings; value 0 selects the
     * string-resource labels in isUninstallDialogShowing.
     */
    public static void loadLanguageSetting() {
        isDefaultLanguage = VaultPrefs.getInt2("current_language",
                0) == 0;
    }

    public static void loadInstallDefend() {
        installDefend = VaultPrefs.getBoolean2("install_defend",
                false);
    }

    /**
     * CLOSE_SYSTEM_DIALOGS is registered along with the screen actions so screenReceiver can pass
     * it on over EventBus.
     */
    private void registerScreenReceiver() {
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction("android.intent.action.SCREEN_OFF");
        screenFilter.addAction("android.intent.action.SCREEN_ON");
        screenFilter.addAction("android.intent.action.USER_PRESENT");
        screenFilter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        registerReceiver(screenReceiver, screenFilter);
    }

    /**
     * Only mechanisms 2, 3 and 4 use a delay, of 10, 30 and 60 seconds. For example, with
     * mechanism 3 and lockTimerStart set 31000 ms ago, delta_time is 31000 > 30000, so the timer
     * is cleared and all apps relock. At exactly 30000 nothing happens yet.
     */
    private void checkLockTimeout() {
        if (0 != lockTimerStart) {
            if (!(screenState == 0 || 1 == screenState)) {
                long delta_time = System.currentTimeMillis() - lockTimerStart;
                switch (screenState) {
                    case 2:
                        if (delta_time > 10000) {
                            lockTimerStart = 0;
                            resetLockApps2();
                            return;
                        }
                        return;
                    case 3:
                        if (delta_time > 30000) {
                            lockTimerStart = 0;
                            resetLockApps2();
                            return;
                        }
                        return;
                    case 4:
                        if (delta_time > 60000) {
                            lockTimerStart = 0;
                            resetLockApps2();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Clears the map before refilling it, so apps removed from storage lose their flag. A
     * repository error is logged and can leave the map empty or partly filled.
     */
    static void loadLockApps() {
        try {
            appLockMap.clear();
            for (LockApp app : lockedApps = VaultRepository.getInstance().getLockApps()) {
                appLockMap.put(app.getPackageName(), Boolean.TRUE);
            }
        } catch (Exception e) {
            AppLog.error(e.toString());
        }
    }

    private boolean isNotEditText(CharSequence className) {
        return !"android.widget.EditText".equals(className);
    }

    /**
     * Records a new foreground package unless it is the same one or this app. Only under mechanism
     * 0 does reaching a package whose name contains "launcher" or "home" count as leaving apps.
     */
    private boolean isHomeScreenForeground() {
        if (!(currentPackage.equals(lastPackage) || currentPackage.equals(getPackageName()))) {
            AppLog.tagDebug("TAG", "Current App in foreground is: " + currentPackage);
            lastPackage = currentPackage;
        }
        return screenState == 0 && (lastPackage.contains("launcher") || lastPackage.contains("home"));
    }

    // True while an install or uninstall confirmation screen is shown in the active window.
    private boolean isUninstallDialogShowing() {
        // True if a clickable install or uninstall label is visible, or if a non-clickable install
        // or uninstall text appears together with a visible confirm, cancel, yes or no button.
        if (isDefaultLanguage) {
            return !(!hasVisibleButtonText(getString(R.string.a_uninstall))
                    && !hasVisibleButtonText(getString(R.string.a_install))
                    && (findNodeByText(getString(R.string.a_uninstall), false) == null
                    && findNodeByText(getString(R.string.a_install), false) == null
                    || !hasVisibleButtonText(getString(R.string.a_sure))
                    && !hasVisibleButtonText(getString(R.string.a_cancel))
                    && !hasVisibleButtonText(getString(R.string.a_no))
                    && !hasVisibleButtonText(getString(R.string.a_yes))));
        }
        // Same test without the string resources, run for Simplified Chinese, Traditional Chinese,
        // English and Japanese labels; a match in any one language counts. Text search matches
        // substrings ignoring case, so "Install" also finds "Uninstall".
        return !(!hasVisibleButtonText("卸载") && !hasVisibleButtonText("安装")
                && (findNodeByText("卸载", false) == null && findNodeByText("安装", false) == null
                || !hasVisibleButtonText("确定") && !hasVisibleButtonText("取消")
                && !hasVisibleButtonText("否") && !hasVisibleButtonText("是"))
                && !hasVisibleButtonText("卸載") && !hasVisibleButtonText("安裝")
                && (findNodeByText("卸載", false) == null && findNodeByText("安裝", false) == null
                || !hasVisibleButtonText("確定") && !hasVisibleButtonText("取消")
                && !hasVisibleButtonText("否") && !hasVisibleButtonText("是"))
                && !hasVisibleButtonText("Uninstall") && !hasVisibleButtonText("Install")
                && (findNodeByText("Uninstall", false) == null && findNodeByText("Install", false) == null
                || !hasVisibleButtonText("OK") && !hasVisibleButtonText("Cancel")
                && !hasVisibleButtonText("No") && !hasVisibleButtonText("Yes"))
                && !hasVisibleButtonText("アンインストール") && !hasVisibleButtonText("インストール")
                && (findNodeByText("アンインストール", false) == null && findNodeByText("インストール", false) == null
                || !hasVisibleButtonText("OK") && !hasVisibleButtonText("キャンセル")
                && !hasVisibleButtonText("いいえ") && !hasVisibleButtonText("Yes")));
    }

    /**
     * A clickable, not long-clickable, visible node that is not a text field counts as a button,
     * which keeps typed or editable text from matching.
     */
    private boolean hasVisibleButtonText(String label) {
        AccessibilityNodeInfo node = findNodeByText(label, true);
        return node != null && isNotEditText(node.getClassName()) && !node.isLongClickable() && node.isVisibleToUser();
    }

    /**
     * When actionable is true it returns the first match that is clickable, otherwise the first
     * that is not. It returns null when there is no active window or no match.
     */
    public AccessibilityNodeInfo findNodeByText(String text, boolean actionable) {
        AccessibilityNodeInfo root = getRootInActiveWindow();
        if (root == null) {
            return null;
        }
        List<AccessibilityNodeInfo> matches = root.findAccessibilityNodeInfosByText(text);
        if (matches == null || matches.isEmpty()) {
            return null;
        }
        for (AccessibilityNodeInfo match : matches) {
            if (match != null && match.isClickable() == actionable) {
                return match;
            }
        }
        return null;
    }

    /**
     * Reads every lock setting from VaultPrefs in one pass; checkCurrentApp calls it again while
     * no password is stored.
     */
    private void loadLockSettings() {
        gesturePassword = VaultPrefs.getString2("gesture_password", "");
        numberPassword = VaultPrefs.getString2("number_password", "");
        // Defaults to mechanism 1 when the setting was never saved.
        screenState = VaultPrefs.getInt2("app_lock_mechanism", 1);
        lockFake = VaultPrefs.getBoolean2("app_lock_fake", false);
        installDefend = VaultPrefs.getBoolean2("install_defend", false);
        isDefaultLanguage = VaultPrefs.getInt2("current_language", 0) == 0;
    }

    private void startBackgroundTask() {
        new Thread(LockAppsLoader.INSTANCE).start();
    }

    /**
     * Starts the locked-app load on its own thread before the executor exists, so the map may
     * still be empty when the first checks run; checkLockedApp then does nothing.
     */
    private void initService() {
        registerScreenReceiver();
        startBackgroundTask();
        loadLockSettings();
        executor = Executors.newSingleThreadExecutor();
        initialized = true;
        passwordMissing = false;
    }

    /**
     * Always uses a password screen, never the fake one, and marks the launch with
     * extra_install_defend so the lock activity can tell it apart from an app lock.
     */
    private void launchLockActivity() {
        Intent intent = new Intent(this, AppUtils3.isGestureUnlock() ? GesturePasswordAppLockActivityN.class : NumberPasswordAppLockActivityN.class);
        intent.putExtra("extra_package_name", currentPackage);
        intent.putExtra("extra_install_defend", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            AppLog.error(e.toString());
        }
    }

    /**
     * Nothing is checked while no app is registered.
     */
    private void checkLockedApp() {
        if (appLockMap != null && appLockMap.size() != 0) {
            // Runs the delay check first so a delay that has run out relocks apps before this
            // event is judged.
            checkLockTimeout();
            rootNode = getRootInActiveWindow();
            Iterator<LockApp> it = lockedApps.iterator();
            while (it.hasNext()) {
                LockApp lockApp = it.next();
                if (currentPackage.equals(lockApp.getPackageName())) {
                    // The first matching entry ends the search whether or not a lock screen opens;
                    // a root that is missing or hidden lets the loop go on.
                    if (rootNode != null && rootNode.isVisibleToUser()) {
                        if (appLockMap.get(currentPackage).booleanValue()) {
                            // No lock screen opens when AppUtils3 reports a rapid tap.
                            if (!AppUtils3.isRapidTap()) {
                                // In fake mode the home screen is opened first, and then the fake
                                // lock activity.
                                if (lockFake) {
                                    AppUtils3.goToHome(this);
                                }
                                Intent intent = createLockIntent();
                                intent.putExtra("extra_package_name", currentPackage);
                                intent.putExtra("extra_app_name", lockApp.getAppName());
                                intent.putExtra("extra_lock_fake", lockFake);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    public void checkCurrentApp() {
        try {
            // Reloads settings only while both passwords are empty, so a password set later takes
            // effect without a restart.
            if (TextUtils.isEmpty(gesturePassword) && TextUtils.isEmpty(numberPassword)) {
                loadLockSettings();
                if (TextUtils.isEmpty(gesturePassword) && TextUtils.isEmpty(numberPassword)) {
                    passwordMissing = true;
                    return;
                }
                passwordMissing = false;
            }
            // Install protection applies only when the last unlock is more than 3 minutes old; in
            // every other case the locked-app check runs instead.
            if (shouldGuardInstall() && isUnlockExpired()) {
                launchLockActivity();
            } else {
                checkLockedApp();
            }
            // Runs after either branch, so returning to the launcher under mechanism 0 relocks
            // every app.
            if (isHomeScreenForeground()) {
                resetLockApps2();
            }
        } catch (Exception e) {
            AppLog.error(e.toString());
        }
    }


    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Events without a package name are ignored.
        if (event != null) {
            CharSequence eventText = event.getPackageName();
            if (eventText != null) {
                currentPackage = eventText.toString();
                // Events from this app, such as its own lock screen, queue no check, so showing a
                // lock screen does not trigger another. The single-thread executor runs queued
                // checks one at a time, in order.
                if (!currentPackage.equals(getPackageName())) {
                    executor.execute(new CurrentAppChecker(this));
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLog.trace();
        initService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initService; the executor is shut down only if it was
        // created.
        unregisterReceiver(screenReceiver);
        if (executor != null) {
            executor.shutdown();
        }
    }

    @Override
    public void onInterrupt() {
        AppLog.tagInfo("AppProcService", "服务已中断");
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        AppLog.tagInfo("AppProcService", "服务已开启");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLog.trace();
        // Runs the full setup again when the flag is false; initService sets it already, so the
        // assignment after it only repeats that.
        if (!initialized) {
            AppLog.warn("cash is cleared, start init again!");
            initService();
            initialized = true;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        AppLog.tagInfo("AppProcService", "服务已断开");
        return super.onUnbind(intent);
    }

    

    /**
     * Maps each action to a local code that shadows the static screenState; only screen off (1)
     * and close-system-dialogs (3) lead to any action.
     */
    BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                AppLog.debug("action: " + action);
                if (action != null) {
                    int screenState;
                    switch (action) {
                        case "android.intent.action.SCREEN_ON":
                            screenState = 0;
                            break;
                        case "android.intent.action.SCREEN_OFF":
                            screenState = 1;
                            break;
                        case "android.intent.action.USER_PRESENT":
                            screenState = 2;
                            break;
                        case "android.intent.action.CLOSE_SYSTEM_DIALOGS":
                            screenState = 3;
                            break;
                        default:
                            screenState = -1;
                            break;
                    }
                    switch (screenState) {
                        case 1:
                            // Stores a package name no real app is expected to have, so the first
                            // app seen after screen-on is logged as a change.
                            lastPackage = "com.com.com";
                            // Turning the screen off relocks every app under mechanisms 0 and 1;
                            // under mechanisms 2-4 nothing happens here and only the delay in
                            // checkLockTimeout relocks apps.
                            if (AppProcService.screenState == 0 || 1 == AppProcService.screenState) {
                                resetLockApps2();
                                return;
                            }
                            return;
                        case 3:
                            // Posts the event on the default EventBus for whichever subscribers
                            // are registered to receive it.
                            EventBus.getDefault().post(new CloseSystemDialogsEvent());
                            return;
                        default:
                            return;
                    }
                }
            }
        }
    };
}
