/*
 * Maps IntruderShoot objects to rows of the INTRUDER_SHOOT table and back, through hooks that
 * greenDAO's AbstractDao calls during insert, update, load and refresh. Writes go through either
 * bindValues overload, which fills statement parameters 1 to 6 in column order. Reads go through
 * readKey and the two readEntity methods, which take columns from a cursor starting at a given
 * offset. The column order set by createTable, the Property ordinals, the bind positions and the
 * cursor offsets must stay in step, because each one finds a column only by its position. After an
 * insert, updateKeyAfterInsert copies the new row id back onto the entity.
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
 * DAO for table "INTRUDER_SHOOT", in the shape greenDAO 3.3.0 generates for the entity {@link IntruderShoot}.
 */
public class IntruderShootDao extends AbstractDao<IntruderShoot, Long> {

    public static final String TABLENAME = "INTRUDER_SHOOT";

    /**
     * Properties of entity IntruderShoot.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 are the column positions that createTable, bindValues and readEntity
         * use; id is the only key property and maps to the "_id" column instead of an upper-case
         * name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Account = new Property(1, String.class, "account", false, "ACCOUNT");
        public final static Property ImagePath = new Property(2, String.class, "imagePath", false, "IMAGE_PATH");
        public final static Property ErrorMsg = new Property(3, String.class, "errorMsg", false, "ERROR_MSG");
        public final static Property ShootTime = new Property(4, String.class, "shootTime", false, "SHOOT_TIME");
        public final static Property IsSee = new Property(5, boolean.class, "isSee", false, "IS_SEE");
    }

    public IntruderShootDao(DaoConfig config) {
        super(config);
    }

    public IntruderShootDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS "INTRUDER_SHOOT",
        // so running it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"INTRUDER_SHOOT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT\" TEXT ," + // 1: account
                "\"IMAGE_PATH\" TEXT ," + // 2: imagePath
                "\"ERROR_MSG\" TEXT ," + // 3: errorMsg
                "\"SHOOT_TIME\" TEXT ," + // 4: shootTime
                "\"IS_SEE\" INTEGER NOT NULL);"); // 5: isSee
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTRUDER_SHOOT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IntruderShoot entity) {
        // One statement object can be reused for many entities, so bindings left from the previous
        // entity are cleared first; any parameter skipped below then binds as SQL NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, so on insert SQLite assigns the next AUTOINCREMENT
        // key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }

        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(3, imagePath);
        }

        String errorMsg = entity.getErrorMsg();
        if (errorMsg != null) {
            stmt.bindString(4, errorMsg);
        }

        String shootTime = entity.getShootTime();
        if (shootTime != null) {
            stmt.bindString(5, shootTime);
        }
        // IS_SEE is NOT NULL, so it is bound on every call, true as 1 and false as 0.
        stmt.bindLong(6, entity.getIsSee() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IntruderShoot entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }

        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(3, imagePath);
        }

        String errorMsg = entity.getErrorMsg();
        if (errorMsg != null) {
            stmt.bindString(4, errorMsg);
        }

        String shootTime = entity.getShootTime();
        if (shootTime != null) {
            stmt.bindString(5, shootTime);
        }
        stmt.bindLong(6, entity.getIsSee() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 holds _id, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public IntruderShoot readEntity(Cursor cursor, int offset) {
        // Arguments follow the table's column order, and each nullable TEXT column becomes null
        // when the cursor holds NULL; IS_SEE is read as a short, so 1 (or any other non-zero
        // value) gives true and 0 gives false.
        IntruderShoot entity = new IntruderShoot( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // account
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imagePath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // errorMsg
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // shootTime
            cursor.getShort(offset + 5) != 0 // isSee
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, IntruderShoot entity, int offset) {
        // Overwrites every field of an existing entity from the row instead of creating a new one,
        // using the same column-to-field mapping as the other readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImagePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setErrorMsg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShootTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsSee(cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(IntruderShoot entity, long rowId) {
        // rowId is the key SQLite gave the inserted row; storing it on the entity lets later
        // updates and deletes find the row through getKey.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IntruderShoot entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IntruderShoot entity) {
        // Unlike getKey, this calls a method on the entity, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true fits IntruderShoot having a setter for every column, which the in-place
        // readEntity depends on.
        return true;
    }

}
