/*
 * Maps Note objects to rows of the nine-column NOTE table and back, through hooks that greenDAO's
 * AbstractDao calls. Both bindValues overloads fill parameters 1 to 9 for insert and update
 * statements, and readKey and the two readEntity methods read the same columns from a cursor
 * starting at an offset. Note.checked has no column, so it is never written and a Note loaded from
 * the table has it false. Column order, Property ordinals, bind positions, cursor offsets and the
 * Note constructor's parameter order must all stay in step. After insert, updateKeyAfterInsert
 * copies the assigned row id onto the note.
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
 * DAO for table "NOTE", in the shape greenDAO 3.3.0 generates for the entity {@link Note}.
 */
public class NoteDao extends AbstractDao<Note, Long> {

    public static final String TABLENAME = "NOTE";

    /**
     * Properties of entity Note.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 are the column positions used throughout this class; only id is the key,
         * stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Account = new Property(1, String.class, "account", false, "ACCOUNT");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        /**
         * color, top, createTime and updateTime use primitive types, matching their NOT NULL
         * columns; the String properties map to columns that accept NULL.
         */
        public final static Property Color = new Property(3, int.class, "color", false, "COLOR");
        public final static Property Top = new Property(4, int.class, "top", false, "TOP");
        public final static Property Label = new Property(5, String.class, "label", false, "LABEL");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property CreateTime = new Property(7, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(8, long.class, "updateTime", false, "UPDATE_TIME");
    }

    public NoteDao(DaoConfig config) {
        super(config);
    }

    public NoteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "NOTE" (...), which
        // does nothing if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT\" TEXT ," + // 1: account
                "\"TITLE\" TEXT ," + // 2: title
                "\"COLOR\" INTEGER NOT NULL ," + // 3: color
                "\"TOP\" INTEGER NOT NULL ," + // 4: top
                "\"LABEL\" TEXT ," + // 5: label
                "\"CONTENT\" TEXT ," + // 6: content
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 7: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL);"); // 8: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Note entity) {
        // The statement may be reused for many notes, so earlier bindings are cleared; any
        // parameter left unbound below then goes in as SQL NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT key on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        // color and top are primitives bound on every call, which satisfies their NOT NULL
        // columns; an int widens to long with its value unchanged, so 3 is stored as 3.
        stmt.bindLong(4, entity.getColor());
        stmt.bindLong(5, entity.getTop());

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(6, label);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
        // The millisecond times are bound on every call; a note never given a time stores 0.
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Note entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.getColor());
        stmt.bindLong(5, entity.getTop());

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(6, label);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is at offset + 0, and NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Note readEntity(Cursor cursor, int offset) {
        // Nullable TEXT columns become null on NULL, while the NOT NULL integer columns are read
        // directly with getInt and getLong, in constructor order.
        Note entity = new Note( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // account
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.getInt(offset + 3), // color
            cursor.getInt(offset + 4), // top
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // label
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
            cursor.getLong(offset + 7), // createTime
            cursor.getLong(offset + 8) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Note entity, int offset) {
        // Overwrites an existing Note's stored fields from the row and leaves checked as it was,
        // since no column holds it.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setColor(cursor.getInt(offset + 3));
        entity.setTop(cursor.getInt(offset + 4));
        entity.setLabel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateTime(cursor.getLong(offset + 7));
        entity.setUpdateTime(cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(Note entity, long rowId) {
        // rowId is the key SQLite gave the new row; setting it lets later updates and deletes
        // target that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Note entity) {
        // A null note yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Note entity) {
        // Requires a non-null note, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true fits Note having a setter for every stored column, which the in-place
        // readEntity relies on.
        return true;
    }

}
