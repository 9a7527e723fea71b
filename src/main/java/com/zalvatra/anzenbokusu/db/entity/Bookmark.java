/*
 * Holds one bookmark row as a mutable bean that BookmarkDao fills from a cursor, either through
 * the all-fields constructor or through the setters, and that can be passed between Android
 * components as a Parcelable. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them, so the two must always change together.
 */
package com.zalvatra.anzenbokusu.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A bookmark of the private browser. Bookmarks are shared by all accounts.
 */
@Entity
public class Bookmark implements Parcelable {

    /**
     * Null until the bookmark is inserted; BookmarkDao then copies the new row id in here.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String url;
    /** Free text; the browser stores none. */
    private String description;
    /** Compressed favicon. */
    private byte[] icon;

    /**
     * Parameter order follows the table's column order, which BookmarkDao.readEntity relies on
     * when it builds a bookmark from a cursor.
     */
    public Bookmark(Long id, String name, String url, String description, byte[] icon) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.description = description;
        this.icon = icon;
    }

    public Bookmark() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public byte[] getIcon() {
        return this.icon;
    }

    public void setIcon(byte[] icon) {
        this.icon = icon;
    }

    @Override
    public String toString() {
        // The icon shows only as its byte count, e.g. "icon=512 bytes", so log lines stay short.
        return "Bookmark{"
                + "id=" + id
                + ", name='" + name + "'"
                + ", url='" + url + "'"
                + ", description='" + description + "'"
                + ", icon=" + (icon == null ? "null" : icon.length + " bytes")
                + '}';
    }

    /**
     * readValue restores a null id as null, which a plain readLong could not express.
     */
    protected Bookmark(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        url = in.readString();
        description = in.readString();
        icon = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(description);
        dest.writeByteArray(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds bookmarks from a Parcel, so
     * the name must not change.
     */
    public static final Creator<Bookmark> CREATOR = new Creator<Bookmark>() {
        @Override
        public Bookmark createFromParcel(Parcel in) {
            return new Bookmark(in);
        }

        @Override
        public Bookmark[] newArray(int size) {
            return new Bookmark[size];
        }
    };
}
