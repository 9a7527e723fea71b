package com.zalvatra.anzenbokusu.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A vault folder. Its files are the FileInfo rows with the same folder name, account and space.
 * The box keeps the file count and the cover (thumbnail, file name, type, suffix, rotation) shown
 * in the folder list, and its own sort settings. The recycler bin is the box "recycler_bin" with
 * sort index -1.
 */
@Entity
public class SafeBox implements MultiItemEntity, Parcelable {

    @Id(autoincrement = true)
    private Long id;
    /** Account (login name or password) the box belongs to. */
    private String account;
    /** True for boxes of the fake (mock) space. */
    private boolean isMockSpace;
    private String folderName;
    /** Position in the folder list; -1 for the recycler bin. */
    private int sortIndex;
    /** Order of the files: 0 ascending, anything else descending. */
    private int sort;
    /** Sort key of the files: 0 name, 1 add time, 2 create time, 3 length. */
    private int sortType;
    private int fileCount;
    /** Cover thumbnail; null for an empty box. */
    private byte[] thumbnail;
    /** True when the cover follows the first file in box order. */
    private boolean coverAlwaysFirst = true;
    /** Encrypted name of the cover file. */
    private String coverFileName;
    /** File type of the cover; -1 for none. */
    private int coverType = -1;
    private String coverSuffix = "";
    /** Rotation in degrees of the cover. */
    private int rotate;
    /** View type in the folder list: 0 grid, 1 linear. */
    private int itemType;

    public SafeBox(Long id, String account, boolean isMockSpace, String folderName, int sortIndex, int sort, int sortType, int fileCount, byte[] thumbnail, boolean coverAlwaysFirst, String coverFileName, int coverType, String coverSuffix, int rotate, int itemType) {
        this.id = id;
        this.account = account;
        this.isMockSpace = isMockSpace;
        this.folderName = folderName;
        this.sortIndex = sortIndex;
        this.sort = sort;
        this.sortType = sortType;
        this.fileCount = fileCount;
        this.thumbnail = thumbnail;
        this.coverAlwaysFirst = coverAlwaysFirst;
        this.coverFileName = coverFileName;
        this.coverType = coverType;
        this.coverSuffix = coverSuffix;
        this.rotate = rotate;
        this.itemType = itemType;
    }

    public SafeBox() {
    }

    /**
     * A new, empty box with the automatic cover on.
     */
    public SafeBox(String folderName, int sortIndex, String account, boolean isMockSpace) {
        this.folderName = folderName;
        this.sortIndex = sortIndex;
        this.account = account;
        this.isMockSpace = isMockSpace;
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

    public int getSortIndex() {
        return this.sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSortType() {
        return this.sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getFileCount() {
        return this.fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public byte[] getThumbnail() {
        return this.thumbnail;
    }

    public void setThumbnail(byte[] thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean getCoverAlwaysFirst() {
        return this.coverAlwaysFirst;
    }

    public void setCoverAlwaysFirst(boolean coverAlwaysFirst) {
        this.coverAlwaysFirst = coverAlwaysFirst;
    }

    public String getCoverFileName() {
        return this.coverFileName;
    }

    public void setCoverFileName(String coverFileName) {
        this.coverFileName = coverFileName;
    }

    public int getCoverType() {
        return this.coverType;
    }

    public void setCoverType(int coverType) {
        this.coverType = coverType;
    }

    public String getCoverSuffix() {
        return this.coverSuffix;
    }

    public void setCoverSuffix(String coverSuffix) {
        this.coverSuffix = coverSuffix;
    }

    public int getRotate() {
        return this.rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public int getItemType() {
        return this.itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isMockSpace() {
        return this.isMockSpace;
    }

    public void setMockSpace(boolean isMockSpace) {
        this.isMockSpace = isMockSpace;
    }

    public boolean isCoverAlwaysFirst() {
        return this.coverAlwaysFirst;
    }

    public void setIsCoverAlwaysFirst(boolean coverAlwaysFirst) {
        this.coverAlwaysFirst = coverAlwaysFirst;
    }

    @Override
    public String toString() {
        return "SafeBox{"
                + "id=" + id
                + ", isMockSpace=" + isMockSpace
                + ", folderName='" + folderName + "'"
                + ", sortIndex=" + sortIndex
                + ", sort=" + sort
                + ", sortType=" + sortType
                + ", fileCount=" + fileCount
                + ", thumbnail=" + (thumbnail == null ? "null" : thumbnail.length + " bytes")
                + ", coverAlwaysFirst=" + coverAlwaysFirst
                + ", coverFileName='" + coverFileName + "'"
                + ", coverType=" + coverType
                + ", coverSuffix='" + coverSuffix + "'"
                + ", rotate=" + rotate
                + ", itemType=" + itemType
                + '}';
    }

    protected SafeBox(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        account = in.readString();
        isMockSpace = in.readByte() != 0;
        folderName = in.readString();
        sortIndex = in.readInt();
        sort = in.readInt();
        sortType = in.readInt();
        fileCount = in.readInt();
        thumbnail = in.createByteArray();
        coverAlwaysFirst = in.readByte() != 0;
        coverFileName = in.readString();
        coverType = in.readInt();
        coverSuffix = in.readString();
        rotate = in.readInt();
        itemType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(account);
        dest.writeByte((byte) (isMockSpace ? 1 : 0));
        dest.writeString(folderName);
        dest.writeInt(sortIndex);
        dest.writeInt(sort);
        dest.writeInt(sortType);
        dest.writeInt(fileCount);
        dest.writeByteArray(thumbnail);
        dest.writeByte((byte) (coverAlwaysFirst ? 1 : 0));
        dest.writeString(coverFileName);
        dest.writeInt(coverType);
        dest.writeString(coverSuffix);
        dest.writeInt(rotate);
        dest.writeInt(itemType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SafeBox> CREATOR = new Creator<SafeBox>() {
        @Override
        public SafeBox createFromParcel(Parcel in) {
            return new SafeBox(in);
        }

        @Override
        public SafeBox[] newArray(int size) {
            return new SafeBox[size];
        }
    };
}
