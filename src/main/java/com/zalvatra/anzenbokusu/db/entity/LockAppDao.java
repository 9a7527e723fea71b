/*
 * Maps LockApp objects to rows of the three-column LOCK_APP table and back, through hooks that
 * greenDAO's AbstractDao calls. Both bindValues overloads fill parameters 1 to 3 in column order
 * for insert and update statements. readKey and the two readEntity methods read the same columns
 * from a cursor, starting at a caller-supplied offset. After an insert, updateKeyAfterInsert puts
 * the row id SQLite assigned back on the entity. Column order, Property ordinals, bind positions
 * and cursor offsets must all change together.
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
 * DAO for table "LOCK_APP", in the shape greenDAO 3.3.0 generates for the entity {@link LockApp}.
 */
public class LockAppDao extends AbstractDao<LockApp, Long> {

    public static final String TABLENAME = "LOCK_APP";

    /**
     * Properties of entity LockApp.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the column positions in createTable and the cursor offsets in
         * readEntity; only id is the key, stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AppName = new Property(1, String.class, "appName", false, "APP_NAME");
        public final static Property PackageName = new Property(2, String.class, "packageName", false, "PACKAGE_NAME");
    }

    public LockAppDao(DaoConfig config) {
        super(config);
    }

    public LockAppDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true yields CREATE TABLE IF NOT EXISTS "LOCK_APP" (...), which
        // skips creation when the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCK_APP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"APP_NAME\" TEXT ," + // 1: appName
                "\"PACKAGE_NAME\" TEXT);"); // 2: packageName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCK_APP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LockApp entity) {
        // The statement may be reused across entities, so old bindings are cleared; any parameter
        // not bound below is then SQL NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so insert lets SQLite choose the next AUTOINCREMENT
        // key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Both TEXT columns allow NULL, so a null name or package is simply left unbound.
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(2, appName);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(3, packageName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LockApp entity) {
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
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key lives at offset + 0; NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LockApp readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order to the three-argument constructor; NULL in any
        // column becomes a null field.
        LockApp entity = new LockApp( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // packageName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LockApp entity, int offset) {
        // Fills an existing LockApp in place from the row, with the same mapping as the creating
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPackageName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(LockApp entity, long rowId) {
        // rowId is the key SQLite gave the new row; keeping it on the entity lets later updates
        // and deletes address that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LockApp entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LockApp entity) {
        // The entity must not be null here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true fits LockApp having a setter for every column, which the in-place
        // readEntity uses.
        return true;
    }

}
