/*
 * Holds one installed app for the hide or lock list: the list reads its name, icon and section
 * letter, and flips checked as rows are selected. The four-argument constructor fills in
 * everything except the icon and the check state, which start as null and false. toString gives a
 * readable line without the icon or ApplicationInfo.
 */
package com.zalvatra.anzenbokusu.mvp.entity;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/**
 * An app installed on the device, as listed for hiding or locking: its name, package, icon, the
 * first letter of its name for the sectioned list, and whether it is checked in the list.
 */
public class AppInfo {
    private String appName;
    private String packageName;
    private Drawable appDrawable;
    private ApplicationInfo applicationInfo;
    /**
     * First letter of the name; the list is grouped into sections by this key.
     */
    private String rankLetter;
    /**
     * Selection state of the row; it starts as false.
     */
    private boolean checked;

    public AppInfo() {
    }

    /**
     * Sets no icon; the icon stays null until setAppDrawable is called.
     */
    public AppInfo(String appName, String packageName, String rankLetter, ApplicationInfo applicationInfo) {
        this.appName = appName;
        this.packageName = packageName;
        this.rankLetter = rankLetter;
        this.applicationInfo = applicationInfo;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Drawable getAppDrawable() {
        return appDrawable;
    }

    public void setAppDrawable(Drawable appDrawable) {
        this.appDrawable = appDrawable;
    }

    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public void setApplicationInfo(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public String getRankLetter() {
        return rankLetter;
    }

    public void setRankLetter(String rankLetter) {
        this.rankLetter = rankLetter;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        // Leaves out the icon and ApplicationInfo objects.
        return "AppInfo{appName=" + appName + ", packageName=" + packageName + ", rankLetter="
                + rankLetter + ", checked=" + checked + "}";
    }
}
