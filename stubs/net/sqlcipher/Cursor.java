/*
 * Stand-in for SQLCipher for Android (net.zetetic android-database-sqlcipher): the cursor type that
 * net.sqlcipher.database.SQLiteDatabase.rawQuery returns. SQLCipher's native library cannot load in
 * the JVM, so the stand-in hands every query on to android.database.sqlite and wraps its cursor.
 */
package net.sqlcipher;

/**
 * A cursor returned by the SQLCipher stand-in; it is an ordinary android.database.Cursor.
 */
public interface Cursor extends android.database.Cursor {
}
