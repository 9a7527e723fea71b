/*
 * Holds one private text note with its owner account, label, content and millisecond timestamps,
 * and lets it be passed between Android components as a Parcelable. NoteDao stores nine of its
 * fields. The checked flag is @Transient, so it lives only in memory and in parcels, never in the
 * table. The Parcel constructor and writeToParcel must handle the same fields in the same order,
 * or every later field would be read from the wrong place.
 */
package com.zalvatra.anzenbokusu.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A private text note. Title, color and top are stored for every note but no screen sets them;
 * new notes get "", 0 and 0.
 */
@Entity
public class Note implements Parcelable {

    /**
     * A new Note has a null id; NoteDao sets it to the row id once the note is inserted.
     */
    @Id(autoincrement = true)
    private Long id;
    /** Account (login name or password) the note belongs to. */
    private String account;
    private String title;
    private int color;
    private int top;
    private String label;
    private String content;
    /** Time in ms. */
    private long createTime;
    /** Time in ms. */
    private long updateTime;
    /** Selection state in lists; not stored. */
    @Transient
    private boolean checked;

    /**
     * Parameter order is the NOTE column order, which NoteDao.readEntity follows when it builds a
     * Note; checked is not a parameter and starts false.
     */
    public Note(Long id, String account, String title, int color, int top, String label, String content, long createTime, long updateTime) {
        this.id = id;
        this.account = account;
        this.title = title;
        this.color = color;
        this.top = top;
        this.label = label;
        this.content = content;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public Note() {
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

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getTop() {
        return this.top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        // The account field is left out of this text.
        return "Note{"
                + "id=" + id
                + ", title='" + title + "'"
                + ", color=" + color
                + ", top=" + top
                + ", label='" + label + "'"
                + ", content='" + content + "'"
                + ", createTime=" + createTime
                + ", updateTime=" + updateTime
                + ", checked=" + checked
                + '}';
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping two reads would shift
     * every value after them.
     */
    protected Note(Parcel in) {
        // readValue pairs with writeValue, so a note parceled before it was saved comes back with
        // a null id.
        id = (Long) in.readValue(Long.class.getClassLoader());
        account = in.readString();
        title = in.readString();
        color = in.readInt();
        top = in.readInt();
        label = in.readString();
        content = in.readString();
        createTime = in.readLong();
        updateTime = in.readLong();
        // checked comes back from one byte, so any non-zero byte gives true.
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue instead of writeLong, because unboxing a null id for writeLong would throw.
        dest.writeValue(id);
        dest.writeString(account);
        dest.writeString(title);
        dest.writeInt(color);
        dest.writeInt(top);
        dest.writeString(label);
        dest.writeString(content);
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
        // The boolean is written as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild Notes from a parcel; newArray returns
     * an array of nulls of the requested size.
     */
    public static final Creator<Note> CREATOR = new Creator<Note>() {
        @Override
        public Note createFromParcel(Parcel in) {
            return new Note(in);
        }

        @Override
        public Note[] newArray(int size) {
            return new Note[size];
        }
    };
}
