/*
 * Maps PayOrder objects to rows of the four-column PAY_ORDER table and back, through hooks that
 * greenDAO's AbstractDao calls. Both bindValues overloads fill parameters 1 to 4 for insert and
 * update statements. readKey and the two readEntity methods read the same columns from a cursor at
 * a given offset. After insert, updateKeyAfterInsert gives the entity the row id SQLite assigned.
 * Column order, Property ordinals, bind positions and cursor offsets must change together.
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
 * DAO for table "PAY_ORDER", in the shape greenDAO 3.3.0 generates for the entity {@link PayOrder}.
 */
public class PayOrderDao extends AbstractDao<PayOrder, Long> {

    public static final String TABLENAME = "PAY_ORDER";

    /**
     * Properties of entity PayOrder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 match the createTable columns and the readEntity offsets; payStatus and
         * orderCreateTime are primitives, matching their NOT NULL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OrderId = new Property(1, String.class, "orderId", false, "ORDER_ID");
        public final static Property PayStatus = new Property(2, int.class, "payStatus", false, "PAY_STATUS");
        public final static Property OrderCreateTime = new Property(3, long.class, "orderCreateTime", false, "ORDER_CREATE_TIME");
    }

    public PayOrderDao(DaoConfig config) {
        super(config);
    }

    public PayOrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "PAY_ORDER" (...),
        // which skips creation when the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PAY_ORDER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORDER_ID\" TEXT ," + // 1: orderId
                "\"PAY_STATUS\" INTEGER NOT NULL ," + // 2: payStatus
                "\"ORDER_CREATE_TIME\" INTEGER NOT NULL);"); // 3: orderCreateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAY_ORDER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PayOrder entity) {
        // Bindings from a previous order are cleared so that an order with a null orderId writes
        // NULL instead of the earlier value.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
        // The two primitive fields are bound on every call, which their NOT NULL columns require;
        // an order never given a time stores 0.
        stmt.bindLong(3, entity.getPayStatus());
        stmt.bindLong(4, entity.getOrderCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PayOrder entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
        stmt.bindLong(3, entity.getPayStatus());
        stmt.bindLong(4, entity.getOrderCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is at offset + 0; NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PayOrder readEntity(Cursor cursor, int offset) {
        // orderId becomes null on NULL, while payStatus and orderCreateTime are read directly
        // because their columns cannot hold NULL.
        PayOrder entity = new PayOrder( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderId
            cursor.getInt(offset + 2), // payStatus
            cursor.getLong(offset + 3) // orderCreateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PayOrder entity, int offset) {
        // Fills an existing PayOrder from the row, with the same mapping as the creating
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPayStatus(cursor.getInt(offset + 2));
        entity.setOrderCreateTime(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(PayOrder entity, long rowId) {
        // rowId is the new row's key; keeping it lets later updates and deletes find that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PayOrder entity) {
        // Returns null for a null order instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PayOrder entity) {
        // The order passed in must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true fits PayOrder having a setter for every column, which the in-place
        // readEntity uses.
        return true;
    }

}
