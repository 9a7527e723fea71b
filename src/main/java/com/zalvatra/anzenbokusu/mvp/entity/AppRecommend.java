package com.zalvatra.anzenbokusu.mvp.entity;

/**
 * One recommended app: shown in the "my apps" and recommendation lists and opened in the store by
 * its package name. The fields match the recommendation server's JSON.
 */
public class AppRecommend {
    private String appName;
    private String packageName;
    private String description;
    private String iconUrl;
    private String downloadSize;
    /** A bundled icon (0: none). */
    private transient int iconId;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDownloadSize() {
        return downloadSize;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    @Override
    public String toString() {
        return "AppRecommend{appName='" + appName + "', packageName='" + packageName + "'}";
    }
}
