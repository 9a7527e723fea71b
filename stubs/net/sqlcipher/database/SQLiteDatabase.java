/*
 * Stand-in for SQLCipher for Android (net.zetetic android-database-sqlcipher), class
 * net.sqlcipher.database.SQLiteDatabase. SQLCipher's native library (libsqlcipher.so) cannot load
 * in the JVM (Robolectric), so this stand-in hands every call on to android.database.sqlite.
 * The database file is therefore NOT encrypted: the key given to SQLiteOpenHelper is accepted but
 * not applied. Only the members greenDAO's EncryptedDatabase and the app call are here.
 */
package net.sqlcipher.database;

import android.content.Context;
import android.database.SQLException;

import net.sqlcipher.Cursor;
import net.sqlcipher.CursorWrapper;

public class SQLiteDatabase {

    private static volatile boolean libsLoaded;

    private final android.database.sqlite.SQLiteDatabase delegate;

    /**
     * Opened only by {@link SQLiteOpenHelper}, around a database of Android's own SQLite.
     */
    SQLiteDatabase(android.database.sqlite.SQLiteDatabase delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("delegate database is null");
        }
        this.delegate = delegate;
    }

    /**
     * SQLCipher loads its native libraries here. The stand-in has none to load, as it runs on
     * Android's built-in SQLite; it only records that the call was made.
     */
    public static synchronized void loadLibs(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        libsLoaded = true;
    }

    /**
     * True once {@link #loadLibs(Context)} has been called.
     */
    public static boolean isLoadLibsCalled() {
        return libsLoaded;
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return new CursorWrapper(delegate.rawQuery(sql, selectionArgs));
    }

    public void execSQL(String sql) throws SQLException {
        delegate.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        delegate.execSQL(sql, bindArgs);
    }

    public SQLiteStatement compileStatement(String sql) throws SQLException {
        return new SQLiteStatement(delegate.compileStatement(sql));
    }

    public void beginTransaction() {
        delegate.beginTransaction();
    }

    public void endTransaction() {
        delegate.endTransaction();
    }

    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    public boolean isDbLockedByCurrentThread() {
        return delegate.isDbLockedByCurrentThread();
    }

    public boolean isOpen() {
        return delegate.isOpen();
    }

    public void close() {
        delegate.close();
    }

    public int getVersion() {
        return delegate.getVersion();
    }

    public String getPath() {
        return delegate.getPath();
    }

    /**
     * The Android database every call is handed on to.
     */
    public android.database.sqlite.SQLiteDatabase getDelegate() {
        return delegate;
    }

    /**
     * SQLCipher's hook for creating custom cursors. The stand-in always uses Android's own
     * cursors, so {@link SQLiteOpenHelper} accepts only null for it.
     */
    public interface CursorFactory {
    }
}
