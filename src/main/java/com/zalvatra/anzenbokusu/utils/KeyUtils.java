package com.zalvatra.anzenbokusu.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalvatra.anzenbokusu.App;

import java.security.SecureRandom;

/**
 * The key of the vault database. It is made once from a secure random source and kept in a
 * preferences file of its own, private to the app, so every later start opens the same database.
 */
public class KeyUtils {

    private static final String PREFS_NAME = "vault_db_key";
    private static final String KEY_SECRET = "db_secret_key";
    private static final int KEY_BYTES = 32;

    private KeyUtils() {
    }

    /**
     * Returns the stored key, creating and storing it on the first call: 32 random bytes as 64 hex
     * characters.
     */
    public static synchronized String getSecretKey() {
        SharedPreferences sp = App.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String key = sp.getString(KEY_SECRET, null);
        if (TextUtils.isEmpty(key)) {
            byte[] bytes = new byte[KEY_BYTES];
            new SecureRandom().nextBytes(bytes);
            key = toHex(bytes);
            // commit, not apply: the database is opened with this key right after.
            sp.edit().putString(KEY_SECRET, key).commit();
        }
        return key;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16));
            sb.append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
