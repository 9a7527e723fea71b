package com.zalvatra.anzenbokusu;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import unnamed.AppContextHolder;
import unnamed.AppContextHolder2;
import unnamed.ContextModule;

/**
 * The application. It only keeps itself reachable for the static helpers (preferences, toasts,
 * storage paths) and holds the "vault unlocked in this process" flag; the database and the ad
 * SDKs are started by SplashActivity.
 */
public class App extends Application {
    private static App instance;

    /**
     * Set once a password screen (or the splash screen, when no lock is asked) lets the user in,
     * cleared when the vault is locked again. Lives only as long as this process.
     */
    private static volatile boolean unlockedSession;

    /** The activity last resumed and not yet destroyed (for helpers that close the top screen). */
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContextHolder.getInstance().setAppContext(this);
        AppContextHolder2.getInstance().setAppContext(this);
        registerActivityLifecycleCallbacks(new TopActivityTracker());
    }

    private static ContextModule appComponent;

    /**
     * The application-wide component the fragment injectors build on (it provides this
     * application's context); created on first use.
     */
    public static synchronized ContextModule getAppComponent() {
        if (appComponent == null) {
            appComponent = new ContextModule(instance);
        }
        return appComponent;
    }

    public static Activity getTopActivity() {
        return topActivity.get();
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static boolean isUnlockedSession() {
        return unlockedSession;
    }

    public static void setUnlockedSession(boolean unlocked) {
        unlockedSession = unlocked;
    }

    public static void setSessionUnlocked(boolean unlocked) {
        setUnlockedSession(unlocked);
    }

    public static void setUnlocked(boolean unlocked) {
        setUnlockedSession(unlocked);
    }

    private static final class TopActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (topActivity.get() == activity) {
                topActivity = new WeakReference<>(null);
            }
        }
    }
}
