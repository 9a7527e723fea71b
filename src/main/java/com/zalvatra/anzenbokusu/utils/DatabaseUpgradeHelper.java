package com.zalvatra.anzenbokusu.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zalvatra.anzenbokusu.db.entity.BookmarkDao;
import com.zalvatra.anzenbokusu.db.entity.DaoMaster;
import com.zalvatra.anzenbokusu.db.entity.FileInfoDao;
import com.zalvatra.anzenbokusu.db.entity.HideAppDao;
import com.zalvatra.anzenbokusu.db.entity.ImeiDao;
import com.zalvatra.anzenbokusu.db.entity.IntruderShootDao;
import com.zalvatra.anzenbokusu.db.entity.LockAppDao;
import com.zalvatra.anzenbokusu.db.entity.NoteDao;
import com.zalvatra.anzenbokusu.db.entity.PayOrderDao;
import com.zalvatra.anzenbokusu.db.entity.SafeBoxDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * Opens the vault database and keeps the data on a schema upgrade. Unlike greenDAO's
 * DevOpenHelper, which drops every table, it creates the tables that are missing and adds the
 * columns a newer entity has, leaving all rows in place.
 */
public class DatabaseUpgradeHelper extends DaoMaster.OpenHelper {

    private static final String TAG = "DatabaseUpgradeHelper";

    /**
     * Only these DAOs get missing columns added, so a DAO left out of this array gets new tables
     * but never new columns.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends AbstractDao<?, ?>>[] DAO_CLASSES = new Class[]{
            BookmarkDao.class, FileInfoDao.class, HideAppDao.class, ImeiDao.class, IntruderShootDao.class,
            LockAppDao.class, NoteDao.class, PayOrderDao.class, SafeBoxDao.class};

    public DatabaseUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i(TAG, "upgrade database from version " + oldVersion + " to " + newVersion);
        db.beginTransaction();
        try {
            DaoMaster.createAllTables(db, true);
            for (Class<? extends AbstractDao<?, ?>> daoClass : DAO_CLASSES) {
                addMissingColumns(db, new DaoConfig(db, daoClass));
            }
            db.setTransactionSuccessful();
        } finally {
            // If an exception skipped setTransactionSuccessful, this rolls back all tables and
            // columns added so far.
            db.endTransaction();
        }
    }

    /**
     * Adds each column of the entity that the table does not have yet. Columns that are NOT NULL
     * in a new table get the default 0 here, since SQLite cannot add them without one.
     */
    private static void addMissingColumns(Database db, DaoConfig config) {
        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + config.tablename + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                // Both sides are upper-cased because SQLite column names ignore case; for example,
                // a table column "title" matches the property column "TITLE" and is not added
                // again.
                existing.add(cursor.getString(nameIndex).toUpperCase());
            }
        } finally {
            cursor.close();
        }
        for (Property property : config.properties) {
            if (existing.contains(property.columnName.toUpperCase())) {
                continue;
            }
            String sql = "ALTER TABLE \"" + config.tablename + "\" ADD COLUMN \"" + property.columnName + "\" "
                    + columnType(property.type);
            Log.i(TAG, sql);
            db.execSQL(sql);
        }
    }

    private static String columnType(Class<?> type) {
        if (type == boolean.class || type == int.class || type == long.class || type == short.class
                || type == byte.class) {
            // Rows that already exist read the default, so a new boolean field reads false and a
            // new int field reads 0.
            return "INTEGER NOT NULL DEFAULT 0";
        } else if (type == float.class || type == double.class) {
            return "REAL NOT NULL DEFAULT 0";
        } else if (type == Boolean.class || type == Integer.class || type == Long.class || type == Short.class
                || type == Byte.class) {
            // Boxed types stay nullable, so rows that already exist hold NULL in the new column.
            return "INTEGER";
        } else if (type == Float.class || type == Double.class) {
            return "REAL";
        } else if (type == byte[].class) {
            return "BLOB";
        } else {
            // Strings and every type not named above are stored as TEXT.
            return "TEXT";
        }
    }
}
