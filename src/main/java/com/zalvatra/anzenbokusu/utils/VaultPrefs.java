package com.zalvatra.anzenbokusu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvatra.anzenbokusu.App;

/**
 * The app's settings, one SharedPreferences file (the package's default preferences). The
 * getters come under two names each (getBoolean/getBoolean2 ...) and the setters under
 * save* and put*; they all read and write the same store. SpUtils, SpUtil and PrefUtils are other
 * names for this class. Without an application context (plain JVM code) getters return the
 * default and setters do nothing.
 */
public class VaultPrefs {
    protected VaultPrefs() {
    }

    /** The framework caches the file, so looking it up on each call is cheap. */
    public static SharedPreferences getPreferences() {
        Context context = App.getContext();
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor edit() {
        SharedPreferences sp = getPreferences();
        return sp != null ? sp.edit() : null;
    }

    public static boolean contains(String key) {
        SharedPreferences sp = getPreferences();
        return sp != null && sp.contains(key);
    }

    public static void remove(String key) {
        SharedPreferences.Editor editor = edit();
        if (editor != null) {
            editor.remove(key).apply();
        }
    }

    // ---- boolean ----

    public static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences sp = getPreferences();
        return sp != null ? sp.getBoolean(key, defValue) : defValue;
    }

    public static boolean getBoolean2(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = edit();
        if (editor != null) {
            editor.putBoolean(key, value).apply();
        }
    }

    public static void putBoolean(String key, boolean value) {
        saveBoolean(key, value);
    }

    // ---- int ----

    public static int getInt(String key, int defValue) {
        SharedPreferences sp = getPreferences();
        return sp != null ? sp.getInt(key, defValue) : defValue;
    }

    public static int getInt2(String key, int defValue) {
        return getInt(key, defValue);
    }

    /** Settings are kept for the device, not per account: the same as getInt. */
    public static int getIntFromAccount(String key, int defValue) {
        return getInt(key, defValue);
    }

    public static void saveInt(String key, int value) {
        SharedPreferences.Editor editor = edit();
        if (editor != null) {
            editor.putInt(key, value).apply();
        }
    }

    public static void putInt(String key, int value) {
        saveInt(key, value);
    }

    // ---- long ----

    public static long getLong(String key, long defValue) {
        SharedPreferences sp = getPreferences();
        return sp != null ? sp.getLong(key, defValue) : defValue;
    }

    public static long getLong2(String key, long defValue) {
        return getLong(key, defValue);
    }

    public static void saveLong(String key, long value) {
        SharedPreferences.Editor editor = edit();
        if (editor != null) {
            editor.putLong(key, value).apply();
        }
    }

    /** Colours are saved through saveLong but read back with getInt2, so an int stays an int. */
    public static void saveLong(String key, int value) {
        saveInt(key, value);
    }

    public static void putLong(String key, long value) {
        saveLong(key, value);
    }

    // ---- String ----

    public static String getString(String key, String defValue) {
        SharedPreferences sp = getPreferences();
        return sp != null ? sp.getString(key, defValue) : defValue;
    }

    public static String getString2(String key, String defValue) {
        return getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        SharedPreferences.Editor editor = edit();
        if (editor != null) {
            editor.putString(key, value).apply();
        }
    }

    public static void putString(String key, String value) {
        saveString(key, value);
    }

    public static void put(String key, String value) {
        saveString(key, value);
    }
}
