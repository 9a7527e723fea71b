/*
 * Converts FileInfo objects to rows of the FILE_INFO table and back for greenDAO's AbstractDao,
 * using 21 columns numbered 0 to 20. Object fields become SQL NULL when they are null and come
 * back as null. The primitive fields (the mock-space flag, encryption type, kind, length, duration
 * and rotation) are declared NOT NULL and are always written and read as numbers. The ordinals in
 * Properties, the CREATE TABLE list, the one-based bind indexes and the FileInfo constructor's
 * argument order form one layout. Adding a column anywhere but the end shifts every later position
 * in all four. The transient fields itemType and checked have no column and never reach the
 * database.
 */
package com.zalvatra.anzenbokusu.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FILE_INFO", in the shape greenDAO 3.3.0 generates for the entity {@link FileInfo}.
 */
public class FileInfoDao extends AbstractDao<FileInfo, Long> {

    /**
     * Must match the table name that createTable and dropTable spell out separately in their SQL.
     */
    public static final String TABLENAME = "FILE_INFO";

    /**
     * Properties of entity FileInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is marked as primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Account = new Property(1, String.class, "account", false, "ACCOUNT");
        /**
         * Declared as boolean but held in an INTEGER column as 1 or 0.
         */
        public final static Property IsMockSpace = new Property(2, boolean.class, "isMockSpace", false, "IS_MOCK_SPACE");
        public final static Property FolderName = new Property(3, String.class, "folderName", false, "FOLDER_NAME");
        public final static Property FromFolderName = new Property(4, String.class, "fromFolderName", false, "FROM_FOLDER_NAME");
        public final static Property OriginName = new Property(5, String.class, "originName", false, "ORIGIN_NAME");
        public final static Property OriginPath = new Property(6, String.class, "originPath", false, "ORIGIN_PATH");
        public final static Property EncryptName = new Property(7, String.class, "encryptName", false, "ENCRYPT_NAME");
        public final static Property EncryptPath = new Property(8, String.class, "encryptPath", false, "ENCRYPT_PATH");
        /**
         * Primitive int and long properties map to NOT NULL columns. An entity can never hold null
         * for them, so there is no null case to store.
         */
        public final static Property EncryptType = new Property(9, int.class, "encryptType", false, "ENCRYPT_TYPE");
        public final static Property Type = new Property(10, int.class, "type", false, "TYPE");
        public final static Property Suffix = new Property(11, String.class, "suffix", false, "SUFFIX");
        public final static Property Size = new Property(12, String.class, "size", false, "SIZE");
        public final static Property FileLength = new Property(13, long.class, "fileLength", false, "FILE_LENGTH");
        public final static Property ImageSize = new Property(14, String.class, "imageSize", false, "IMAGE_SIZE");
        public final static Property Duration = new Property(15, long.class, "duration", false, "DURATION");
        public final static Property Rotate = new Property(16, int.class, "rotate", false, "ROTATE");
        public final static Property Thumbnail = new Property(17, byte[].class, "thumbnail", false, "THUMBNAIL");
        public final static Property CreateTime = new Property(18, String.class, "createTime", false, "CREATE_TIME");
        public final static Property AddTime = new Property(19, String.class, "addTime", false, "ADD_TIME");
        /**
         * Apart from Id, this is the only numeric property declared as Long rather than long, so
         * its column can be NULL. A query for rows where it is NULL needs an IS NULL test, because
         * comparing NULL with a number never matches.
         */
        public final static Property DeleteTime = new Property(20, Long.class, "deleteTime", false, "DELETE_TIME");
    }

    public FileInfoDao(DaoConfig config) {
        super(config);
    }

    public FileInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true turns creating an existing table into a no-op;
        // DaoMaster.OpenHelper.onCreate passes false.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns are listed in ordinal order. NOT NULL appears on exactly the six columns that
        // back primitive fields: IS_MOCK_SPACE, ENCRYPT_TYPE, TYPE, FILE_LENGTH, DURATION and
        // ROTATE.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT\" TEXT ," + // 1: account
                "\"IS_MOCK_SPACE\" INTEGER NOT NULL ," + // 2: isMockSpace
                "\"FOLDER_NAME\" TEXT ," + // 3: folderName
                "\"FROM_FOLDER_NAME\" TEXT ," + // 4: fromFolderName
                "\"ORIGIN_NAME\" TEXT ," + // 5: originName
                "\"ORIGIN_PATH\" TEXT ," + // 6: originPath
                "\"ENCRYPT_NAME\" TEXT ," + // 7: encryptName
                "\"ENCRYPT_PATH\" TEXT ," + // 8: encryptPath
                "\"ENCRYPT_TYPE\" INTEGER NOT NULL ," + // 9: encryptType
                "\"TYPE\" INTEGER NOT NULL ," + // 10: type
                "\"SUFFIX\" TEXT ," + // 11: suffix
                "\"SIZE\" TEXT ," + // 12: size
                "\"FILE_LENGTH\" INTEGER NOT NULL ," + // 13: fileLength
                "\"IMAGE_SIZE\" TEXT ," + // 14: imageSize
                "\"DURATION\" INTEGER NOT NULL ," + // 15: duration
                "\"ROTATE\" INTEGER NOT NULL ," + // 16: rotate
                "\"THUMBNAIL\" BLOB ," + // 17: thumbnail
                "\"CREATE_TIME\" TEXT ," + // 18: createTime
                "\"ADD_TIME\" TEXT ," + // 19: addTime
                "\"DELETE_TIME\" INTEGER);"); // 20: deleteTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true lets the drop run against a database that never had this table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FileInfo entity) {
        // The reset comes first because a reused statement keeps its earlier bindings. A null
        // string skipped below would otherwise carry the previous file's value into this row
        // instead of NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null, so _id receives NULL and SQLite assigns the next key.
            stmt.bindLong(1, id);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }
        // Always bound, with true as 1 and false as 0, the form readEntity turns back into a
        // boolean with != 0.
        stmt.bindLong(3, entity.getIsMockSpace() ? 1L : 0L);

        String folderName = entity.getFolderName();
        if (folderName != null) {
            // Each bind index is the ordinal plus one: folderName has ordinal 3 and is bound at
            // index 4.
            stmt.bindString(4, folderName);
        }

        String fromFolderName = entity.getFromFolderName();
        if (fromFolderName != null) {
            stmt.bindString(5, fromFolderName);
        }

        String originName = entity.getOriginName();
        if (originName != null) {
            stmt.bindString(6, originName);
        }

        String originPath = entity.getOriginPath();
        if (originPath != null) {
            stmt.bindString(7, originPath);
        }

        String encryptName = entity.getEncryptName();
        if (encryptName != null) {
            stmt.bindString(8, encryptName);
        }

        String encryptPath = entity.getEncryptPath();
        if (encryptPath != null) {
            stmt.bindString(9, encryptPath);
        }
        // Primitive ints are bound with bindLong, which widens them without loss; no null check is
        // needed because they cannot be null.
        stmt.bindLong(10, entity.getEncryptType());
        stmt.bindLong(11, entity.getType());

        String suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindString(12, suffix);
        }

        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(13, size);
        }
        // The column is a 64-bit SQLite INTEGER, so a length such as 3221225472 for a 3 GiB file
        // is stored unchanged.
        stmt.bindLong(14, entity.getFileLength());

        String imageSize = entity.getImageSize();
        if (imageSize != null) {
            stmt.bindString(15, imageSize);
        }
        // A FileInfo created with the empty constructor and never given a duration stores 0 here.
        stmt.bindLong(16, entity.getDuration());
        stmt.bindLong(17, entity.getRotate());

        byte[] thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            // Stored as a BLOB. A file without a thumbnail leaves index 18 unbound, so the row
            // holds NULL.
            stmt.bindBlob(18, thumbnail);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(19, createTime);
        }

        String addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindString(20, addTime);
        }

        Long deleteTime = entity.getDeleteTime();
        if (deleteTime != null) {
            // An entity whose deleteTime is null gets NULL in this column rather than 0.
            stmt.bindLong(21, deleteTime);
        }
    }

    /**
     * Twin of the DatabaseStatement overload for a raw SQLiteStatement. The two bodies must stay
     * identical, or rows written through one path would differ from rows written through the
     * other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FileInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }
        stmt.bindLong(3, entity.getIsMockSpace() ? 1L : 0L);

        String folderName = entity.getFolderName();
        if (folderName != null) {
            stmt.bindString(4, folderName);
        }

        String fromFolderName = entity.getFromFolderName();
        if (fromFolderName != null) {
            stmt.bindString(5, fromFolderName);
        }

        String originName = entity.getOriginName();
        if (originName != null) {
            stmt.bindString(6, originName);
        }

        String originPath = entity.getOriginPath();
        if (originPath != null) {
            stmt.bindString(7, originPath);
        }

        String encryptName = entity.getEncryptName();
        if (encryptName != null) {
            stmt.bindString(8, encryptName);
        }

        String encryptPath = entity.getEncryptPath();
        if (encryptPath != null) {
            stmt.bindString(9, encryptPath);
        }
        stmt.bindLong(10, entity.getEncryptType());
        stmt.bindLong(11, entity.getType());

        String suffix = entity.getSuffix();
        if (suffix != null) {
            stmt.bindString(12, suffix);
        }

        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(13, size);
        }
        stmt.bindLong(14, entity.getFileLength());

        String imageSize = entity.getImageSize();
        if (imageSize != null) {
            stmt.bindString(15, imageSize);
        }
        stmt.bindLong(16, entity.getDuration());
        stmt.bindLong(17, entity.getRotate());

        byte[] thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindBlob(18, thumbnail);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(19, createTime);
        }

        String addTime = entity.getAddTime();
        if (addTime != null) {
            stmt.bindString(20, addTime);
        }

        Long deleteTime = entity.getDeleteTime();
        if (deleteTime != null) {
            stmt.bindLong(21, deleteTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is checked with isNull first, so a missing key comes back as null rather than as
        // a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FileInfo readEntity(Cursor cursor, int offset) {
        // Each value is read at offset plus its Properties ordinal. With offset 5, for instance,
        // folderName comes from cursor column 8 and deleteTime from column 25. The mock-space flag
        // is read with getShort, and the NOT NULL primitive columns are read with no null test.
        FileInfo entity = new FileInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // account
            cursor.getShort(offset + 2) != 0, // isMockSpace
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // folderName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fromFolderName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // originName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // originPath
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // encryptName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // encryptPath
            cursor.getInt(offset + 9), // encryptType
            cursor.getInt(offset + 10), // type
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // suffix
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // size
            cursor.getLong(offset + 13), // fileLength
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // imageSize
            cursor.getLong(offset + 15), // duration
            cursor.getInt(offset + 16), // rotate
            cursor.isNull(offset + 17) ? null : cursor.getBlob(offset + 17), // thumbnail
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // createTime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // addTime
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20) // deleteTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FileInfo entity, int offset) {
        // Overwrites every stored field of an existing object from the same column positions.
        // itemType and checked keep their current values, since they have no column.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Any non-zero stored value, not only 1, reads back as true.
        entity.setIsMockSpace(cursor.getShort(offset + 2) != 0);
        entity.setFolderName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFromFolderName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOriginName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOriginPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEncryptName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEncryptPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // No null test is needed here: ENCRYPT_TYPE is NOT NULL, so every row holds a number.
        entity.setEncryptType(cursor.getInt(offset + 9));
        entity.setType(cursor.getInt(offset + 10));
        entity.setSuffix(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSize(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFileLength(cursor.getLong(offset + 13));
        entity.setImageSize(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDuration(cursor.getLong(offset + 15));
        entity.setRotate(cursor.getInt(offset + 16));
        entity.setThumbnail(cursor.isNull(offset + 17) ? null : cursor.getBlob(offset + 17));
        entity.setCreateTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAddTime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // A NULL delete time becomes null rather than 0, so the distinction between null and a
        // stored time survives a round trip.
        entity.setDeleteTime(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
    }

    @Override
    protected final Long updateKeyAfterInsert(FileInfo entity, long rowId) {
        // The id SQLite returned for the insert is copied into the entity, so a later update or
        // delete of the same object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FileInfo entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FileInfo entity) {
        // An entity with a null id counts as not yet stored. Unlike getKey, passing a null entity
        // throws NullPointerException here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
