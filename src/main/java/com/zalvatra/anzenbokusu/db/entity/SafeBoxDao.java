/*
 * Maps SafeBox objects to rows of the SQLite table SAFE_BOX through greenDAO's AbstractDao, which
 * calls these methods when it inserts, updates, loads and deletes. Each field has one fixed
 * ordinal. That ordinal is its Property index, its column position in createTable and its offset
 * when readEntity reads a cursor; plus one, it is the bind index in bindValues. Changing the
 * column order means changing all four places together. The table must exist (createTable) before
 * the DAO is used, and the id written back after an insert is the key that every lookup by key
 * goes by.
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
 * DAO for table "SAFE_BOX", in the shape greenDAO 3.3.0 generates for the entity {@link SafeBox}.
 */
public class SafeBoxDao extends AbstractDao<SafeBox, Long> {

    /**
     * The SQL strings below write the name "SAFE_BOX" out themselves instead of using this
     * constant, so renaming the table means changing those strings too.
     */
    public static final String TABLENAME = "SAFE_BOX";

    /**
     * Properties of entity SafeBox.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property with the primary-key flag set; its column _id sits at ordinal 0, which
         * readKey reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Account = new Property(1, String.class, "account", false, "ACCOUNT");
        /**
         * Held as INTEGER 1 or 0 by bindValues, and read back as true for any nonzero value.
         */
        public final static Property IsMockSpace = new Property(2, boolean.class, "isMockSpace", false, "IS_MOCK_SPACE");
        public final static Property FolderName = new Property(3, String.class, "folderName", false, "FOLDER_NAME");
        public final static Property SortIndex = new Property(4, int.class, "sortIndex", false, "SORT_INDEX");
        public final static Property Sort = new Property(5, int.class, "sort", false, "SORT");
        public final static Property SortType = new Property(6, int.class, "sortType", false, "SORT_TYPE");
        public final static Property FileCount = new Property(7, int.class, "fileCount", false, "FILE_COUNT");
        /**
         * The only BLOB column; a box with no cover leaves it NULL.
         */
        public final static Property Thumbnail = new Property(8, byte[].class, "thumbnail", false, "THUMBNAIL");
        public final static Property CoverAlwaysFirst = new Property(9, boolean.class, "coverAlwaysFirst", false, "COVER_ALWAYS_FIRST");
        public final static Property CoverFileName = new Property(10, String.class, "coverFileName", false, "COVER_FILE_NAME");
        public final static Property CoverType = new Property(11, int.class, "coverType", false, "COVER_TYPE");
        public final static Property CoverSuffix = new Property(12, String.class, "coverSuffix", false, "COVER_SUFFIX");
        public final static Property Rotate = new Property(13, int.class, "rotate", false, "ROTATE");
        public final static Property ItemType = new Property(14, int.class, "itemType", false, "ITEM_TYPE");
    }

    /**
     * For a DAO made from a config alone, without a DaoSession.
     */
    public SafeBoxDao(DaoConfig config) {
        super(config);
    }

    public SafeBoxDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table is already there, so it can
        // run on every open; without it, an existing table makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields always carry a value and get NOT NULL columns, while object fields stay
        // nullable. With AUTOINCREMENT, SQLite never hands out the id of a deleted row again.
        db.execSQL("CREATE TABLE " + constraint + "\"SAFE_BOX\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT\" TEXT ," + // 1: account
                "\"IS_MOCK_SPACE\" INTEGER NOT NULL ," + // 2: isMockSpace
                "\"FOLDER_NAME\" TEXT ," + // 3: folderName
                "\"SORT_INDEX\" INTEGER NOT NULL ," + // 4: sortIndex
                "\"SORT\" INTEGER NOT NULL ," + // 5: sort
                "\"SORT_TYPE\" INTEGER NOT NULL ," + // 6: sortType
                "\"FILE_COUNT\" INTEGER NOT NULL ," + // 7: fileCount
                "\"THUMBNAIL\" BLOB ," + // 8: thumbnail
                "\"COVER_ALWAYS_FIRST\" INTEGER NOT NULL ," + // 9: coverAlwaysFirst
                "\"COVER_FILE_NAME\" TEXT ," + // 10: coverFileName
                "\"COVER_TYPE\" INTEGER NOT NULL ," + // 11: coverType
                "\"COVER_SUFFIX\" TEXT ," + // 12: coverSuffix
                "\"ROTATE\" INTEGER NOT NULL ," + // 13: rotate
                "\"ITEM_TYPE\" INTEGER NOT NULL);"); // 14: itemType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAFE_BOX\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SafeBox entity) {
        // The statement is reused from one entity to the next, so old values must be cleared. A
        // null field below is simply not bound, and it is only this call that makes it NULL
        // instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite assigns the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }
        // Booleans go in as 1 or 0.
        stmt.bindLong(3, entity.getIsMockSpace() ? 1L : 0L);

        String folderName = entity.getFolderName();
        if (folderName != null) {
            stmt.bindString(4, folderName);
        }
        stmt.bindLong(5, entity.getSortIndex());
        stmt.bindLong(6, entity.getSort());
        stmt.bindLong(7, entity.getSortType());
        stmt.bindLong(8, entity.getFileCount());

        byte[] thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindBlob(9, thumbnail);
        }
        stmt.bindLong(10, entity.getCoverAlwaysFirst() ? 1L : 0L);

        String coverFileName = entity.getCoverFileName();
        if (coverFileName != null) {
            stmt.bindString(11, coverFileName);
        }
        // Bound even when it is -1, the value that means no cover, because the column is NOT NULL.
        stmt.bindLong(12, entity.getCoverType());

        String coverSuffix = entity.getCoverSuffix();
        if (coverSuffix != null) {
            stmt.bindString(13, coverSuffix);
        }
        stmt.bindLong(14, entity.getRotate());
        stmt.bindLong(15, entity.getItemType());
    }

    /**
     * Same bindings as above, for Android's own SQLiteStatement. Both methods must be changed
     * together, or rows written through one would not match rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SafeBox entity) {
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
        stmt.bindLong(5, entity.getSortIndex());
        stmt.bindLong(6, entity.getSort());
        stmt.bindLong(7, entity.getSortType());
        stmt.bindLong(8, entity.getFileCount());

        byte[] thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindBlob(9, thumbnail);
        }
        stmt.bindLong(10, entity.getCoverAlwaysFirst() ? 1L : 0L);

        String coverFileName = entity.getCoverFileName();
        if (coverFileName != null) {
            stmt.bindString(11, coverFileName);
        }
        stmt.bindLong(12, entity.getCoverType());

        String coverSuffix = entity.getCoverSuffix();
        if (coverSuffix != null) {
            stmt.bindString(13, coverSuffix);
        }
        stmt.bindLong(14, entity.getRotate());
        stmt.bindLong(15, entity.getItemType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this table's first column in the cursor, and the key is column 0
        // from there.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SafeBox readEntity(Cursor cursor, int offset) {
        // With offset 0 the columns are read in createTable order; with offset 5, for example,
        // folderName comes from cursor column 8. Nullable columns are checked with isNull first,
        // so a NULL comes back as null rather than as 0 or an empty value. NOT NULL columns are
        // read directly.
        SafeBox entity = new SafeBox( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // account
            cursor.getShort(offset + 2) != 0, // isMockSpace
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // folderName
            cursor.getInt(offset + 4), // sortIndex
            cursor.getInt(offset + 5), // sort
            cursor.getInt(offset + 6), // sortType
            cursor.getInt(offset + 7), // fileCount
            cursor.isNull(offset + 8) ? null : cursor.getBlob(offset + 8), // thumbnail
            cursor.getShort(offset + 9) != 0, // coverAlwaysFirst
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // coverFileName
            cursor.getInt(offset + 11), // coverType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // coverSuffix
            cursor.getInt(offset + 13), // rotate
            cursor.getInt(offset + 14) // itemType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SafeBox entity, int offset) {
        // Refills an existing object in place, with the same order and null handling as the
        // constructor form above, so references the caller already holds stay valid.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsMockSpace(cursor.getShort(offset + 2) != 0);
        entity.setFolderName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSortIndex(cursor.getInt(offset + 4));
        entity.setSort(cursor.getInt(offset + 5));
        entity.setSortType(cursor.getInt(offset + 6));
        entity.setFileCount(cursor.getInt(offset + 7));
        entity.setThumbnail(cursor.isNull(offset + 8) ? null : cursor.getBlob(offset + 8));
        entity.setCoverAlwaysFirst(cursor.getShort(offset + 9) != 0);
        entity.setCoverFileName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCoverType(cursor.getInt(offset + 11));
        entity.setCoverSuffix(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRotate(cursor.getInt(offset + 13));
        entity.setItemType(cursor.getInt(offset + 14));
    }

    @Override
    protected final Long updateKeyAfterInsert(SafeBox entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so a later update or delete of the
        // same object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SafeBox entity) {
        // Returns null for a null entity instead of failing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SafeBox entity) {
        // True once the entity has an id, that is after it has been inserted or loaded.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao update existing rows of this entity, such as a box whose file count or
        // cover has changed.
        return true;
    }

}
