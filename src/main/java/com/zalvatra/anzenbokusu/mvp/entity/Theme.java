package com.zalvatra.anzenbokusu.mvp.entity;

/**
 * A bundled unlock-screen wallpaper offered on the theme screen: its resource name (stored as
 * "wallpaper_name" when chosen) and resource id.
 */
public class Theme {
    private String resName;
    private int resId;

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    @Override
    public String toString() {
        return "Theme{resName=" + resName + ", resId=" + resId + "}";
    }
}
