package com.zalvatra.anzenbokusu.mvp.entity;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/**
 * One installed app as the app lists show it (read from the PackageManager, not stored): its name,
 * package, the letter it is filed under in the A-Z side bar, its icon once loaded, and a checked
 * flag (locked in the app-lock list, ticked in the hide-app and lost-app lists).
 */
public class AppInfo {
    private String appName;
    private String packageName;
    private String rankLetter;
    private boolean checked;
    private Drawable appDrawable;
    private ApplicationInfo applicationInfo;

    public AppInfo() {
    }

    public AppInfo(String appName, String packageName, String rankLetter, ApplicationInfo applicationInfo) {
        this.appName = appName;
        this.packageName = packageName;
        this.rankLetter = rankLetter;
        this.applicationInfo = applicationInfo;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getRankLetter() {
        return rankLetter;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** The icon, or null while it is not loaded yet. */
    public Drawable getAppDrawable() {
        return appDrawable;
    }

    public void setAppDrawable(Drawable appDrawable) {
        this.appDrawable = appDrawable;
    }

    /** The package's ApplicationInfo, from which the icon is loaded. */
    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    @Override
    public String toString() {
        return "AppInfo{appName='" + appName + "', packageName='" + packageName
                + "', rankLetter='" + rankLetter + "', checked=" + checked + '}';
    }
}
