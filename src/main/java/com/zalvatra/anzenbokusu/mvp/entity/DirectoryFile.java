package com.zalvatra.anzenbokusu.mvp.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the folder browser that adds files to the vault: a folder, a file, or the row that
 * goes back up. The row kind is the item type the list adapter picks its layout by.
 */
public class DirectoryFile implements MultiItemEntity {
    public static final int TYPE_FOLDER = 1;
    public static final int TYPE_FILE = 2;
    public static final int TYPE_BACK = 3;

    private final int itemType;
    private String path;
    private String name;
    private String suffix;
    /** Entries inside a folder. */
    private int count;
    private String createTime;
    private String size;
    private boolean checked;
    private boolean back;

    public DirectoryFile(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isDirectory() {
        return itemType == TYPE_FOLDER;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The extension with its dot (".jpg"), or "" for folders and names without one. */
    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isBack() {
        return back;
    }

    public void setBack(boolean back) {
        this.back = back;
    }

    @Override
    public String toString() {
        return "DirectoryFile{itemType=" + itemType + ", path='" + path + "', name='" + name
                + "', suffix='" + suffix + "', count=" + count + ", checked=" + checked
                + ", back=" + back + "}";
    }
}
