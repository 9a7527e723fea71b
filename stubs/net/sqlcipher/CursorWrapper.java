/*
 * Stand-in for SQLCipher for Android (net.zetetic android-database-sqlcipher). SQLCipher's native
 * library cannot load in the JVM, so this stand-in hands everything on to android.database.sqlite;
 * this class makes an android.database.Cursor usable where a net.sqlcipher.Cursor is expected.
 */
package net.sqlcipher;

/**
 * Wraps a cursor of Android's own SQLite so it can be returned as a {@link Cursor}.
 */
public class CursorWrapper extends android.database.CursorWrapper implements Cursor {

    public CursorWrapper(android.database.Cursor cursor) {
        super(cursor);
    }
}
