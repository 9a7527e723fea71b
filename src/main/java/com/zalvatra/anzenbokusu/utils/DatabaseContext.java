package com.zalvatra.anzenbokusu.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

/**
 * A context whose databases live in a given folder instead of the app's private databases folder,
 * so the vault database can sit next to the vault files (StorageUtils.getDatabaseDir()).
 * SQLiteOpenHelper finds the file through getDatabasePath / openOrCreateDatabase, which this class
 * redirects. Without a folder it behaves like the wrapped context.
 */
public class DatabaseContext extends ContextWrapper {

    private final String databaseDir;

    public DatabaseContext(Context base, String databaseDir) {
        super(base);
        this.databaseDir = databaseDir;
    }

    @Override
    public File getDatabasePath(String name) {
        if (TextUtils.isEmpty(databaseDir)) {
            return super.getDatabasePath(name);
        }
        File dir = new File(databaseDir);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e("DatabaseContext", "cannot create database dir: " + databaseDir);
        }
        return new File(dir, name);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        if (TextUtils.isEmpty(databaseDir)) {
            return super.openOrCreateDatabase(name, mode, factory);
        }
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory,
                                               DatabaseErrorHandler errorHandler) {
        if (TextUtils.isEmpty(databaseDir)) {
            return super.openOrCreateDatabase(name, mode, factory, errorHandler);
        }
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getPath(), factory, errorHandler);
    }

    @Override
    public boolean deleteDatabase(String name) {
        if (TextUtils.isEmpty(databaseDir)) {
            return super.deleteDatabase(name);
        }
        return SQLiteDatabase.deleteDatabase(getDatabasePath(name));
    }
}
