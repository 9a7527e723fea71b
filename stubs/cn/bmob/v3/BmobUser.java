/*
 * Stand-in for Bmob's BmobUser (cn.bmob.v3), the cloud sign-in the app uses for its accounts.
 * There is no Bmob service here: accounts are kept on this device, in the app's private
 * preferences (user fields as JSON, the password only as a salted SHA-256 hash). Written from the
 * app's callers: sign-up, sign-in by user name or email, the signed-in user, sign-out, partial update of a user's
 * fields, change of the signed-in user's password, and a password reset mail (which cannot be
 * sent without the service and reports so). Subclasses (the app's MyUser) are stored with all
 * their fields; fields that are null are left alone by update(), as with Bmob.
 * Results are delivered on the main thread, like Bmob's callbacks.
 */
package cn.bmob.v3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.LogInListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

public class BmobUser {

    private static final String PREFS_NAME = "bmob_local_users";
    private static final String KEY_USER = "user_";
    private static final String KEY_PASSWORD = "pwd_";
    private static final String KEY_CURRENT = "current_user";
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String objectId;
    private String username;
    private String email;
    /** Only held until sign-up; never written to the store in clear. */
    private transient String password;

    public String getObjectId() {
        return objectId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /** Creates the account and signs it in; the user name and the email must both be free. */
    @SuppressWarnings("unchecked")
    public <T> void signUp(final SaveListener<T> listener) {
        BmobException error = null;
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            error = new BmobException(9010, "no storage for accounts");
        } else if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            error = new BmobException(109, "user name and password are required");
        } else if (findObjectId(prefs, username) != null) {
            error = new BmobException(202, "username '" + username + "' already taken");
        } else if (!TextUtils.isEmpty(email) && findObjectId(prefs, email) != null) {
            error = new BmobException(203, "email '" + email + "' already taken");
        }
        if (error == null) {
            objectId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            prefs.edit()
                    .putString(KEY_USER + objectId, GSON.toJson(this))
                    .putString(KEY_PASSWORD + objectId, hashNewPassword(password))
                    .putString(KEY_CURRENT, objectId)
                    .apply();
            password = null;
        }
        final BmobException result = error;
        MAIN.post(() -> listener.done(result == null ? (T) this : null, result));
    }

    /**
     * Writes the fields of this object that are not null onto the stored user objectId; the
     * other stored fields stay as they are.
     */
    public void update(String objectId, final UpdateListener listener) {
        BmobException error = null;
        SharedPreferences prefs = prefs();
        String stored = prefs == null || objectId == null ? null : prefs.getString(KEY_USER + objectId, null);
        if (stored == null) {
            error = new BmobException(101, "object not found for " + objectId);
        } else {
            JsonObject target = GSON.fromJson(stored, JsonObject.class);
            JsonObject changes = GSON.toJsonTree(this).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : changes.entrySet()) {
                if (!"objectId".equals(entry.getKey())) {
                    target.add(entry.getKey(), entry.getValue());
                }
            }
            prefs.edit().putString(KEY_USER + objectId, GSON.toJson(target)).apply();
        }
        final BmobException result = error;
        MAIN.post(() -> listener.done(result));
    }

    /**
     * Signs in with a user name or email and the password. The user comes back as the class the
     * listener is declared for (LogInListener of MyUser gives a MyUser).
     */
    public static <T> void loginByAccount(String account, String password, final LogInListener<T> listener) {
        T user = null;
        BmobException error = null;
        SharedPreferences prefs = prefs();
        String objectId = prefs == null || account == null ? null : findObjectId(prefs, account);
        if (objectId == null || !checkPassword(prefs.getString(KEY_PASSWORD + objectId, null), password)) {
            error = new BmobException(101, "username or password incorrect");
        } else {
            @SuppressWarnings("unchecked")
            T loaded = (T) GSON.fromJson(prefs.getString(KEY_USER + objectId, "{}"), userClass(listener));
            user = loaded;
            prefs.edit().putString(KEY_CURRENT, objectId).apply();
        }
        final T result = user;
        final BmobException resultError = error;
        MAIN.post(() -> listener.done(result, resultError));
    }

    /**
     * The signed-in user as the given class (the app's MyUser), read from the store; null when no
     * one is signed in.
     */
    public static <T> T getCurrentUser(Class<T> userClass) {
        SharedPreferences prefs = prefs();
        String objectId = prefs == null ? null : prefs.getString(KEY_CURRENT, null);
        String stored = objectId == null ? null : prefs.getString(KEY_USER + objectId, null);
        return stored == null ? null : GSON.fromJson(stored, userClass);
    }

    /** Signs the current user out. */
    public static void logOut() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().remove(KEY_CURRENT).apply();
        }
    }

    /**
     * Would mail a password reset link; with no Bmob service here no mail can leave the device, so
     * this always reports an error (205 when no account has the email).
     */
    public static void resetPasswordByEmail(String email, final UpdateListener listener) {
        SharedPreferences prefs = prefs();
        final BmobException error = prefs == null || email == null || findObjectId(prefs, email) == null
                ? new BmobException(205, "no user found with email '" + email + "'")
                : new BmobException(9010, "password reset mail needs the Bmob service, not available");
        MAIN.post(() -> listener.done(error));
    }

    /** Changes the signed-in user's password after checking the old one. */
    public static void updateCurrentUserPassword(String oldPassword, String newPassword, final UpdateListener listener) {
        BmobException error = null;
        SharedPreferences prefs = prefs();
        String objectId = prefs == null ? null : prefs.getString(KEY_CURRENT, null);
        if (objectId == null) {
            error = new BmobException(206, "no user signed in");
        } else if (!checkPassword(prefs.getString(KEY_PASSWORD + objectId, null), oldPassword)) {
            error = new BmobException(210, "old password incorrect");
        } else if (TextUtils.isEmpty(newPassword)) {
            error = new BmobException(109, "new password is required");
        } else {
            prefs.edit().putString(KEY_PASSWORD + objectId, hashNewPassword(newPassword)).apply();
        }
        final BmobException result = error;
        MAIN.post(() -> listener.done(result));
    }

    // ---- local store ----

    /** The app's private preferences, reached through the running application. */
    private static SharedPreferences prefs() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                return ((Context) app).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // No application running: no store.
        }
        return null;
    }

    /** The user whose user name or email is account, compared without case. */
    private static String findObjectId(SharedPreferences prefs, String account) {
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (!entry.getKey().startsWith(KEY_USER) || !(entry.getValue() instanceof String)) {
                continue;
            }
            JsonObject user = GSON.fromJson((String) entry.getValue(), JsonObject.class);
            if (matches(user, "username", account) || matches(user, "email", account)) {
                return entry.getKey().substring(KEY_USER.length());
            }
        }
        return null;
    }

    private static boolean matches(JsonObject user, String field, String value) {
        JsonElement element = user.get(field);
        return element != null && !element.isJsonNull() && element.getAsString().equalsIgnoreCase(value);
    }

    private static Class<?> userClass(LogInListener<?> listener) {
        Type type = listener.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (argument instanceof Class) {
                return (Class<?>) argument;
            }
        }
        return BmobUser.class;
    }

    private static String hashNewPassword(String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        String saltHex = toHex(salt);
        return saltHex + ":" + hash(saltHex, password);
    }

    private static boolean checkPassword(String stored, String password) {
        if (stored == null || password == null) {
            return false;
        }
        int colon = stored.indexOf(':');
        if (colon < 0) {
            return false;
        }
        String saltHex = stored.substring(0, colon);
        return MessageDigest.isEqual(stored.substring(colon + 1).getBytes(StandardCharsets.UTF_8),
                hash(saltHex, password).getBytes(StandardCharsets.UTF_8));
    }

    private static String hash(String saltHex, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(saltHex.getBytes(StandardCharsets.UTF_8));
            return toHex(digest.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
