package com.zalvatra.anzenbokusu.mvp.entity;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One photo album of the device (a MediaStore image bucket): its id and name, and its pictures,
 * newest first, as file infos ready to be encrypted. The first picture is the album's cover.
 */
public class ImageBucket {
    public String bucketId;
    public String bucketName;
    public int count;
    public List<FileInfo> bucketList = new ArrayList<>();

    public ImageBucket() {
    }

    public ImageBucket(String bucketId, String bucketName) {
        this.bucketId = bucketId;
        this.bucketName = bucketName;
    }

    public String getBucketId() {
        return bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public int getCount() {
        return count;
    }

    public List<FileInfo> getBucketList() {
        return bucketList;
    }

    /** Adds a picture and counts it. */
    public void add(FileInfo fileInfo) {
        bucketList.add(fileInfo);
        count = bucketList.size();
    }

    @Override
    public String toString() {
        return "ImageBucket{bucketId='" + bucketId + "', bucketName='" + bucketName
                + "', count=" + count + "}";
    }
}
