/*
 * Maps Imei objects to the two-column SQLite table IMEI through greenDAO's AbstractDao, in the
 * same way HideAppDao does for HideApp. bindValues writes the key and the id string into statement
 * parameters 1 and 2, and readKey and readEntity read them back from Cursor columns offset and
 * offset + 1. The Properties ordinals, the CREATE TABLE column order, the bind indexes and the
 * cursor offsets must stay in one shared order.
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
 * DAO for table "IMEI", in the shape greenDAO 3.3.0 generates for the entity {@link Imei}.
 */
public class ImeiDao extends AbstractDao<Imei, Long> {

    public static final String TABLENAME = "IMEI";

    /**
     * Properties of entity Imei.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Imei = new Property(1, String.class, "imei", false, "IMEI");
    }

    public ImeiDao(DaoConfig config) {
        super(config);
    }

    public ImeiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The IMEI column is plain TEXT with no NOT NULL or UNIQUE constraint, so both null and
        // repeated ids are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"IMEI\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMEI\" TEXT);"); // 1: imei
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMEI\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Imei entity) {
        // Resets both parameters to NULL first, so a null id or imei is stored as NULL; a null id
        // lets SQLite choose a new AUTOINCREMENT row id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(2, imei);
        }
    }

    /**
     * Performs the same binding as the overload above, for the platform SQLiteStatement type; keep
     * both bodies alike.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Imei entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(2, imei);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Imei readEntity(Cursor cursor, int offset) {
        // Column offset + 0 holds the key and offset + 1 the id string; SQL NULL in either becomes
        // Java null.
        Imei entity = new Imei( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // imei
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Imei entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImei(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(Imei entity, long rowId) {
        // Writes the assigned row id back into the entity, so hasKey returns true from then on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Imei entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Imei entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
