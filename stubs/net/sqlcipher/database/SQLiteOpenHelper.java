/*
 * Stand-in for SQLCipher for Android (net.zetetic android-database-sqlcipher), class
 * net.sqlcipher.database.SQLiteOpenHelper, as greenDAO's SqlCipherEncryptedHelper uses it.
 * SQLCipher's native library cannot load in the JVM, so this stand-in opens the database through
 * android.database.sqlite.SQLiteOpenHelper (same context, file name and version, so
 * Context.getDatabasePath decides where the file lives) and hands the create/upgrade/open
 * callbacks on. The password is checked for presence but NOT applied: the file is plain SQLite.
 */
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {

    private final Helper helper;
    private SQLiteDatabase wrapped;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        if (factory != null) {
            throw new IllegalArgumentException("custom cursor factories are not supported by the SQLCipher stand-in");
        }
        if (version < 1) {
            throw new IllegalArgumentException("Version must be >= 1, was " + version);
        }
        helper = new Helper(context, name, version);
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onOpen(SQLiteDatabase db) {
    }

    public synchronized SQLiteDatabase getWritableDatabase(String password) {
        checkPassword(password);
        return wrap(helper.getWritableDatabase());
    }

    public synchronized SQLiteDatabase getWritableDatabase(char[] password) {
        checkPassword(password == null ? null : new String(password));
        return wrap(helper.getWritableDatabase());
    }

    public synchronized SQLiteDatabase getReadableDatabase(String password) {
        checkPassword(password);
        return wrap(helper.getReadableDatabase());
    }

    public synchronized SQLiteDatabase getReadableDatabase(char[] password) {
        checkPassword(password == null ? null : new String(password));
        return wrap(helper.getReadableDatabase());
    }

    public synchronized void close() {
        helper.close();
        wrapped = null;
    }

    private static void checkPassword(String password) {
        // SQLCipher refuses a null key; an empty one means "not encrypted" there as here.
        if (password == null) {
            throw new IllegalArgumentException("password is null");
        }
    }

    /**
     * Keeps one wrapper per open Android database, so the callbacks and the caller see the same
     * object.
     */
    private synchronized SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (wrapped == null || wrapped.getDelegate() != db) {
            wrapped = new SQLiteDatabase(db);
        }
        return wrapped;
    }

    private final class Helper extends android.database.sqlite.SQLiteOpenHelper {

        Helper(Context context, String name, int version) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(android.database.sqlite.SQLiteDatabase db) {
            SQLiteOpenHelper.this.onCreate(wrap(db));
        }

        @Override
        public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
            SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(android.database.sqlite.SQLiteDatabase db) {
            SQLiteOpenHelper.this.onOpen(wrap(db));
        }
    }
}
