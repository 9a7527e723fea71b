/*
 * Describes one intruder photo, both as a greenDAO entity and as an Android Parcelable that can be
 * passed between components. The full constructor takes the fields in declaration order. The
 * Parcel constructor must read them in exactly the order writeToParcel writes them, since a Parcel
 * holds no field names. The id is boxed so that null can mark a record not yet stored.
 */
package com.zalvatra.anzenbokusu.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A photo taken of someone who entered a wrong password.
 */
@Entity
public class IntruderShoot implements Parcelable {

    @Id(autoincrement = true)
    private Long id;
    /** Account (login name or password) the shot belongs to. */
    private String account;
    /** Path of the photo file. */
    private String imagePath;
    /** What was entered or why the unlock failed. */
    private String errorMsg;
    /** Formatted time of the shot. */
    private String shootTime;
    /** True once the owner has seen the shot. */
    private boolean isSee;

    public IntruderShoot(Long id, String account, String imagePath, String errorMsg, String shootTime, boolean isSee) {
        this.id = id;
        this.account = account;
        this.imagePath = imagePath;
        this.errorMsg = errorMsg;
        this.shootTime = shootTime;
        this.isSee = isSee;
    }

    public IntruderShoot() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccount() {
        return this.account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getShootTime() {
        return this.shootTime;
    }

    public void setShootTime(String shootTime) {
        this.shootTime = shootTime;
    }

    public boolean getIsSee() {
        return this.isSee;
    }

    public void setIsSee(boolean isSee) {
        this.isSee = isSee;
    }

    /**
     * Returns the same field as getIsSee().
     */
    public boolean isSee() {
        return this.isSee;
    }

    @Override
    public String toString() {
        // Leaves out account, so logging a shot does not print the account string.
        return "IntruderShoot{"
                + "id=" + id
                + ", imagePath='" + imagePath + "'"
                + ", errorMsg='" + errorMsg + "'"
                + ", shootTime='" + shootTime + "'"
                + ", isSee=" + isSee
                + '}';
    }

    protected IntruderShoot(Parcel in) {
        // readValue pairs with writeValue, so a null id survives the round trip as null instead of
        // 0.
        id = (Long) in.readValue(Long.class.getClassLoader());
        account = in.readString();
        imagePath = in.readString();
        errorMsg = in.readString();
        shootTime = in.readString();
        // isSee travels as one byte, 1 for true and 0 for false.
        isSee = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(account);
        dest.writeString(imagePath);
        dest.writeString(errorMsg);
        dest.writeString(shootTime);
        dest.writeByte((byte) (isSee ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written into the Parcel is a file descriptor.
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild a shot from a Parcel, and newArray to make an
     * array of the given size with null entries.
     */
    public static final Creator<IntruderShoot> CREATOR = new Creator<IntruderShoot>() {
        @Override
        public IntruderShoot createFromParcel(Parcel in) {
            return new IntruderShoot(in);
        }

        @Override
        public IntruderShoot[] newArray(int size) {
            return new IntruderShoot[size];
        }
    };
}
