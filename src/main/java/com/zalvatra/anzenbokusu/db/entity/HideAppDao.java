/*
 * Maps HideApp objects to rows of the SQLite table HIDE_APP through greenDAO's AbstractDao base
 * class, which calls the methods here. Writing goes through bindValues, which copies each getter
 * into a numbered statement parameter; reading goes through readKey and the two readEntity
 * methods, which pull each column from a Cursor by position. Properties, the CREATE TABLE column
 * list, the bind indexes and the cursor offsets all share one order: property ordinal n is column
 * n and bind parameter n+1. Adding or moving a field therefore means changing all four together.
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
 * DAO for table "HIDE_APP", in the shape greenDAO 3.3.0 generates for the entity {@link HideApp}.
 */
public class HideAppDao extends AbstractDao<HideApp, Long> {

    public static final String TABLENAME = "HIDE_APP";

    /**
     * Properties of entity HideApp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are the ordinal, Java type, field name, primary-key flag and column name; the
         * ordinal is the column's position, counted from offset, in the rows readEntity reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AppName = new Property(1, String.class, "appName", false, "APP_NAME");
        public final static Property PackageName = new Property(2, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property Icon = new Property(3, byte[].class, "icon", false, "ICON");
        public final static Property IsHided = new Property(4, boolean.class, "isHided", false, "IS_HIDED");
        public final static Property Account = new Property(5, String.class, "account", false, "ACCOUNT");
        public final static Property SortIndex = new Property(6, int.class, "sortIndex", false, "SORT_INDEX");
        public final static Property IsDeviceOwnerMode = new Property(7, boolean.class, "isDeviceOwnerMode", false, "IS_DEVICE_OWNER_MODE");
        /**
         * A boxed Boolean, so unlike IsHided its column allows NULL.
         */
        public final static Property IsMockSpacePremium = new Property(8, Boolean.class, "isMockSpacePremium", false, "IS_MOCK_SPACE_PREMIUM");
        public final static Property StarLevel = new Property(9, int.class, "starLevel", false, "STAR_LEVEL");
        public final static Property RankLetter = new Property(10, String.class, "rankLetter", false, "RANK_LETTER");
        public final static Property Mode = new Property(11, int.class, "mode", false, "MODE");
    }

    public HideAppDao(DaoConfig config) {
        super(config);
    }

    public HideAppDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL columns because bindValues always binds them; the String,
        // byte[] and boxed Boolean columns allow NULL because a null field is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"HIDE_APP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"APP_NAME\" TEXT ," + // 1: appName
                "\"PACKAGE_NAME\" TEXT ," + // 2: packageName
                "\"ICON\" BLOB ," + // 3: icon
                "\"IS_HIDED\" INTEGER NOT NULL ," + // 4: isHided
                "\"ACCOUNT\" TEXT ," + // 5: account
                "\"SORT_INDEX\" INTEGER NOT NULL ," + // 6: sortIndex
                "\"IS_DEVICE_OWNER_MODE\" INTEGER NOT NULL ," + // 7: isDeviceOwnerMode
                "\"IS_MOCK_SPACE_PREMIUM\" INTEGER ," + // 8: isMockSpacePremium
                "\"STAR_LEVEL\" INTEGER NOT NULL ," + // 9: starLevel
                "\"RANK_LETTER\" TEXT ," + // 10: rankLetter
                "\"MODE\" INTEGER NOT NULL);"); // 11: mode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HIDE_APP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HideApp entity) {
        // Resets every parameter to NULL first, so a null field below stores NULL rather than a
        // value left over from an earlier bind on the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so the INTEGER PRIMARY KEY AUTOINCREMENT column gets a new row
        // id from SQLite; an id that is set, as on an update, is bound as it is.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(2, appName);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(3, packageName);
        }

        byte[] icon = entity.getIcon();
        if (icon != null) {
            stmt.bindBlob(4, icon);
        }
        // Booleans are stored as 1 or 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(5, entity.getIsHided() ? 1L : 0L);

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(6, account);
        }
        stmt.bindLong(7, entity.getSortIndex());
        stmt.bindLong(8, entity.getIsDeviceOwnerMode() ? 1L : 0L);

        Boolean isMockSpacePremium = entity.getIsMockSpacePremium();
        // A null is left unbound and stored as NULL, which keeps the three states null, false and
        // true apart.
        if (isMockSpacePremium != null) {
            stmt.bindLong(9, isMockSpacePremium ? 1L : 0L);
        }
        stmt.bindLong(10, entity.getStarLevel());

        String rankLetter = entity.getRankLetter();
        if (rankLetter != null) {
            stmt.bindString(11, rankLetter);
        }
        stmt.bindLong(12, entity.getMode());
    }

    /**
     * Performs the same binding as the DatabaseStatement overload above, for the platform
     * SQLiteStatement type; the two bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HideApp entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(2, appName);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(3, packageName);
        }

        byte[] icon = entity.getIcon();
        if (icon != null) {
            stmt.bindBlob(4, icon);
        }
        stmt.bindLong(5, entity.getIsHided() ? 1L : 0L);

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(6, account);
        }
        stmt.bindLong(7, entity.getSortIndex());
        stmt.bindLong(8, entity.getIsDeviceOwnerMode() ? 1L : 0L);

        Boolean isMockSpacePremium = entity.getIsMockSpacePremium();
        if (isMockSpacePremium != null) {
            stmt.bindLong(9, isMockSpacePremium ? 1L : 0L);
        }
        stmt.bindLong(10, entity.getStarLevel());

        String rankLetter = entity.getRankLetter();
        if (rankLetter != null) {
            stmt.bindString(11, rankLetter);
        }
        stmt.bindLong(12, entity.getMode());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, and the key is that first
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HideApp readEntity(Cursor cursor, int offset) {
        // Column n is read at offset + n; with offset 2, for example, mode is read from index 13.
        // Nullable columns are checked with isNull first so that SQL NULL becomes Java null, while
        // NOT NULL columns are read directly.
        HideApp entity = new HideApp( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // packageName
            cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3), // icon
            cursor.getShort(offset + 4) != 0, // isHided
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // account
            cursor.getInt(offset + 6), // sortIndex
            cursor.getShort(offset + 7) != 0, // isDeviceOwnerMode
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // isMockSpacePremium
            cursor.getInt(offset + 9), // starLevel
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // rankLetter
            cursor.getInt(offset + 11) // mode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HideApp entity, int offset) {
        // Overwrites every field of an existing instance in place, with the same null handling as
        // the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPackageName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3));
        entity.setIsHided(cursor.getShort(offset + 4) != 0);
        entity.setAccount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSortIndex(cursor.getInt(offset + 6));
        entity.setIsDeviceOwnerMode(cursor.getShort(offset + 7) != 0);
        entity.setIsMockSpacePremium(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setStarLevel(cursor.getInt(offset + 9));
        entity.setRankLetter(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMode(cursor.getInt(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(HideApp entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so after an insert hasKey returns
        // true and later updates can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HideApp entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HideApp entity) {
        // Expects a non-null entity; returns true once an id is set, as it is after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true; HideApp has a setter for every column, which updateKeyAfterInsert and the
        // in-place readEntity rely on.
        return true;
    }

}
