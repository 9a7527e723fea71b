package com.zalvatra.anzenbokusu.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * One file hidden in the vault: where it came from, where its encrypted copy lies, and the
 * details shown in lists. Rows are scoped by account and by the mock-space flag, and grouped by
 * the name of the folder (SafeBox) they belong to; the recycler bin is the folder "recycler_bin".
 */
@Entity
public class FileInfo implements MultiItemEntity, Parcelable {

    @Id(autoincrement = true)
    private Long id;
    /** Account (login name or password) the file belongs to. */
    private String account;
    /** True for files of the fake (mock) space. */
    private boolean isMockSpace;
    /** Name of the SafeBox folder holding the file. */
    private String folderName;
    /** Folder the file was in before it was moved to the recycler bin. */
    private String fromFolderName;
    /** File name before hiding. */
    private String originName;
    /** Full path before hiding; the file goes back there on restore. */
    private String originPath;
    /** File name of the encrypted copy. */
    private String encryptName;
    /** Full path of the encrypted copy. */
    private String encryptPath;
    /** How the file was encrypted (read back by the decrypting code). */
    private int encryptType;
    /** Kind of file: 1 image, 2 video, other values for other files. */
    private int type;
    /** File name extension. */
    private String suffix;
    /** Human readable size, e.g. "1.2 MB". */
    private String size;
    /** Length of the encrypted file in bytes. */
    private long fileLength;
    /** Image dimensions as "height * width". */
    private String imageSize;
    /** Length of a video in milliseconds. */
    private long duration;
    /** Rotation in degrees applied when showing the image. */
    private int rotate;
    /** Compressed thumbnail of images and videos. */
    private byte[] thumbnail;
    /** Formatted last-modified time of the original file. */
    private String createTime;
    /** Formatted time the file was hidden. */
    private String addTime;
    /** Time in ms the file went into the recycler bin; null outside of it. */
    private Long deleteTime;
    /** View type in multi-type adapters; not stored. */
    @Transient
    private int itemType;
    /** Selection state in lists; not stored. */
    @Transient
    private boolean checked;

    public FileInfo(Long id, String account, boolean isMockSpace, String folderName, String fromFolderName, String originName, String originPath, String encryptName, String encryptPath, int encryptType, int type, String suffix, String size, long fileLength, String imageSize, long duration, int rotate, byte[] thumbnail, String createTime, String addTime, Long deleteTime) {
        this.id = id;
        this.account = account;
        this.isMockSpace = isMockSpace;
        this.folderName = folderName;
        this.fromFolderName = fromFolderName;
        this.originName = originName;
        this.originPath = originPath;
        this.encryptName = encryptName;
        this.encryptPath = encryptPath;
        this.encryptType = encryptType;
        this.type = type;
        this.suffix = suffix;
        this.size = size;
        this.fileLength = fileLength;
        this.imageSize = imageSize;
        this.duration = duration;
        this.rotate = rotate;
        this.thumbnail = thumbnail;
        this.createTime = createTime;
        this.addTime = addTime;
        this.deleteTime = deleteTime;
    }

    public FileInfo() {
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

    public boolean getIsMockSpace() {
        return this.isMockSpace;
    }

    public void setIsMockSpace(boolean isMockSpace) {
        this.isMockSpace = isMockSpace;
    }

    public String getFolderName() {
        return this.folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFromFolderName() {
        return this.fromFolderName;
    }

    public void setFromFolderName(String fromFolderName) {
        this.fromFolderName = fromFolderName;
    }

    public String getOriginName() {
        return this.originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public String getOriginPath() {
        return this.originPath;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public String getEncryptName() {
        return this.encryptName;
    }

    public void setEncryptName(String encryptName) {
        this.encryptName = encryptName;
    }

    public String getEncryptPath() {
        return this.encryptPath;
    }

    public void setEncryptPath(String encryptPath) {
        this.encryptPath = encryptPath;
    }

    public int getEncryptType() {
        return this.encryptType;
    }

    public void setEncryptType(int encryptType) {
        this.encryptType = encryptType;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSuffix() {
        return this.suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getSize() {
        return this.size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public long getFileLength() {
        return this.fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public String getImageSize() {
        return this.imageSize;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getRotate() {
        return this.rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public byte[] getThumbnail() {
        return this.thumbnail;
    }

    public void setThumbnail(byte[] thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAddTime() {
        return this.addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public Long getDeleteTime() {
        return this.deleteTime;
    }

    public void setDeleteTime(Long deleteTime) {
        this.deleteTime = deleteTime;
    }

    public boolean isMockSpace() {
        return this.isMockSpace;
    }

    public void setMockSpace(boolean isMockSpace) {
        this.isMockSpace = isMockSpace;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        return "FileInfo{"
                + "id=" + id
                + ", isMockSpace=" + isMockSpace
                + ", folderName='" + folderName + "'"
                + ", fromFolderName='" + fromFolderName + "'"
                + ", originName='" + originName + "'"
                + ", originPath='" + originPath + "'"
                + ", encryptName='" + encryptName + "'"
                + ", encryptPath='" + encryptPath + "'"
                + ", encryptType=" + encryptType
                + ", type=" + type
                + ", suffix='" + suffix + "'"
                + ", size='" + size + "'"
                + ", fileLength=" + fileLength
                + ", imageSize='" + imageSize + "'"
                + ", duration=" + duration
                + ", rotate=" + rotate
                + ", thumbnail=" + (thumbnail == null ? "null" : thumbnail.length + " bytes")
                + ", createTime='" + createTime + "'"
                + ", addTime='" + addTime + "'"
                + ", deleteTime=" + deleteTime
                + ", itemType=" + itemType
                + ", checked=" + checked
                + '}';
    }

    protected FileInfo(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        account = in.readString();
        isMockSpace = in.readByte() != 0;
        folderName = in.readString();
        fromFolderName = in.readString();
        originName = in.readString();
        originPath = in.readString();
        encryptName = in.readString();
        encryptPath = in.readString();
        encryptType = in.readInt();
        type = in.readInt();
        suffix = in.readString();
        size = in.readString();
        fileLength = in.readLong();
        imageSize = in.readString();
        duration = in.readLong();
        rotate = in.readInt();
        thumbnail = in.createByteArray();
        createTime = in.readString();
        addTime = in.readString();
        deleteTime = (Long) in.readValue(Long.class.getClassLoader());
        itemType = in.readInt();
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(account);
        dest.writeByte((byte) (isMockSpace ? 1 : 0));
        dest.writeString(folderName);
        dest.writeString(fromFolderName);
        dest.writeString(originName);
        dest.writeString(originPath);
        dest.writeString(encryptName);
        dest.writeString(encryptPath);
        dest.writeInt(encryptType);
        dest.writeInt(type);
        dest.writeString(suffix);
        dest.writeString(size);
        dest.writeLong(fileLength);
        dest.writeString(imageSize);
        dest.writeLong(duration);
        dest.writeInt(rotate);
        dest.writeByteArray(thumbnail);
        dest.writeString(createTime);
        dest.writeString(addTime);
        dest.writeValue(deleteTime);
        dest.writeInt(itemType);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FileInfo> CREATOR = new Creator<FileInfo>() {
        @Override
        public FileInfo createFromParcel(Parcel in) {
            return new FileInfo(in);
        }

        @Override
        public FileInfo[] newArray(int size) {
            return new FileInfo[size];
        }
    };
}
