package com.zalvatra.anzenbokusu.mvp.entity;

/** A published version of the app: its code (compared with the installed one) and its name. */
public class Version {
    private int versionCode;
    private String versionName;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
