/*
 * Holds one hidden-app record both as a greenDAO entity mapped to table HIDE_APP and as an Android
 * Parcelable. HideAppDao builds instances through the twelve-argument constructor when it reads
 * rows, and calls the getters when it binds statements, so the constructor's parameter order must
 * follow the table's column order. The Parcel constructor and writeToParcel form a second pair
 * that must list the fields in one shared order. The id stays null until an insert assigns a row
 * id.
 */
package com.zalvatra.anzenbokusu.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An app hidden from the launcher, with what is needed to show and restore it: its name, icon,
 * the way it was hidden (device owner or shell command, and the command mode) and its place in
 * the hidden-app list.
 */
@Entity
public class HideApp implements Parcelable {

    /**
     * Boxed so that null can mean the record is not yet stored; HideAppDao leaves a null id
     * unbound, then copies the row id SQLite picks back through setId.
     */
    @Id(autoincrement = true)
    private Long id;
    private String appName;
    private String packageName;
    /** Compressed launcher icon. */
    private byte[] icon;
    /** True while the app is hidden. */
    private boolean isHided;
    /** Account (login name or password) the record belongs to. */
    private String account;
    /**
     * Stored in a NOT NULL column, so an unset value is saved as 0.
     */
    private int sortIndex;
    /** True when the app was last hidden or shown through device-owner rights. */
    private boolean isDeviceOwnerMode;
    /** True for apps of the premium (system apps) list; null counts as false. */
    private Boolean isMockSpacePremium;
    private int starLevel;
    /** First letter of the name, for the sectioned list. */
    private String rankLetter;
    /** Shell command mode used to hide the app. */
    private int mode;

    /**
     * Parameter order matches the column order 0 to 11 that HideAppDao.readEntity passes in;
     * swapping two String parameters, such as appName and packageName, would swap the stored
     * values with no type error.
     */
    public HideApp(Long id, String appName, String packageName, byte[] icon, boolean isHided, String account, int sortIndex, boolean isDeviceOwnerMode, Boolean isMockSpacePremium, int starLevel, String rankLetter, int mode) {
        this.id = id;
        this.appName = appName;
        this.packageName = packageName;
        this.icon = icon;
        this.isHided = isHided;
        this.account = account;
        this.sortIndex = sortIndex;
        this.isDeviceOwnerMode = isDeviceOwnerMode;
        this.isMockSpacePremium = isMockSpacePremium;
        this.starLevel = starLevel;
        this.rankLetter = rankLetter;
        this.mode = mode;
    }

    /**
     * Leaves object fields null and primitives at 0 or false until setters fill them.
     */
    public HideApp() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppName() {
        return this.appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public byte[] getIcon() {
        return this.icon;
    }

    public void setIcon(byte[] icon) {
        this.icon = icon;
    }

    public boolean getIsHided() {
        return this.isHided;
    }

    public void setIsHided(boolean isHided) {
        this.isHided = isHided;
    }

    public String getAccount() {
        return this.account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getSortIndex() {
        return this.sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public boolean getIsDeviceOwnerMode() {
        return this.isDeviceOwnerMode;
    }

    public void setIsDeviceOwnerMode(boolean isDeviceOwnerMode) {
        this.isDeviceOwnerMode = isDeviceOwnerMode;
    }

    public Boolean getIsMockSpacePremium() {
        return this.isMockSpacePremium;
    }

    public void setIsMockSpacePremium(Boolean isMockSpacePremium) {
        this.isMockSpacePremium = isMockSpacePremium;
    }

    public int getStarLevel() {
        return this.starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public String getRankLetter() {
        return this.rankLetter;
    }

    public void setRankLetter(String rankLetter) {
        this.rankLetter = rankLetter;
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the same field as getIsHided(), which is the accessor HideAppDao calls.
     */
    public boolean isHided() {
        return this.isHided;
    }

    /**
     * Returns the same field as getIsDeviceOwnerMode().
     */
    public boolean isDeviceOwnerMode() {
        return this.isDeviceOwnerMode;
    }

    @Override
    public String toString() {
        // Leaves out account, and prints only the icon's length, e.g. icon=2048 bytes, instead of
        // the raw bytes.
        return "HideApp{"
                + "id=" + id
                + ", appName='" + appName + "'"
                + ", packageName='" + packageName + "'"
                + ", icon=" + (icon == null ? "null" : icon.length + " bytes")
                + ", isHided=" + isHided
                + ", sortIndex=" + sortIndex
                + ", isDeviceOwnerMode=" + isDeviceOwnerMode
                + ", isMockSpacePremium=" + isMockSpacePremium
                + ", starLevel=" + starLevel
                + ", rankLetter='" + rankLetter + "'"
                + ", mode=" + mode
                + '}';
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel holds no field
     * names and one mismatch shifts every later value. id and isMockSpacePremium use readValue to
     * pair with writeValue, so a null comes back as null rather than 0 or false.
     */
    protected HideApp(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        appName = in.readString();
        packageName = in.readString();
        icon = in.createByteArray();
        // Booleans travel as one byte, 1 or 0.
        isHided = in.readByte() != 0;
        account = in.readString();
        sortIndex = in.readInt();
        isDeviceOwnerMode = in.readByte() != 0;
        isMockSpacePremium = (Boolean) in.readValue(Boolean.class.getClassLoader());
        starLevel = in.readInt();
        rankLetter = in.readString();
        mode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(appName);
        dest.writeString(packageName);
        dest.writeByteArray(icon);
        dest.writeByte((byte) (isHided ? 1 : 0));
        dest.writeString(account);
        dest.writeInt(sortIndex);
        dest.writeByte((byte) (isDeviceOwnerMode ? 1 : 0));
        dest.writeValue(isMockSpacePremium);
        dest.writeInt(starLevel);
        dest.writeString(rankLetter);
        dest.writeInt(mode);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild a HideApp from a Parcel; newArray returns an array of the
     * requested size with null entries.
     */
    public static final Creator<HideApp> CREATOR = new Creator<HideApp>() {
        @Override
        public HideApp createFromParcel(Parcel in) {
            return new HideApp(in);
        }

        @Override
        public HideApp[] newArray(int size) {
            return new HideApp[size];
        }
    };
}
