// Stand-in for HiPermission (me.weyye.hipermission), written from the app's calls: a builder
// that checks the listed runtime permissions with ContextCompat.checkSelfPermission and, when
// some are missing, explains them in a dialog and asks for them through the framework
// (Fragment.requestPermissions). It calls onFinish() once all are granted, onClose() otherwise.
// The obfuscated setter names are the ones the app calls:
//   Wwwwwwwwwwwwwwwwwwwwwwwwww (26) = title, Wwwwwwwwwwwwwwwwwwwwwwwwwwwww (29) = message,
//   Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww (34) = app name shown in the dialog,
//   Wwwwwwwwwwwwwwwwwwwwwwwwwwww (28) = permissions, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww (33) =
//   checkMutiPermission.
package me.weyye.hipermission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {
    private final Context context;
    private String title;
    private String msg;
    private String appName;
    private List<PermissionItem> items = new ArrayList<>();

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public HiPermission title(String title) {
        this.title = title;
        return this;
    }

    public HiPermission Wwwwwwwwwwwwwwwwwwwwwwwwww(String title) {
        return title(title);
    }

    public HiPermission msg(String msg) {
        this.msg = msg;
        return this;
    }

    public HiPermission Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(String msg) {
        return msg(msg);
    }

    public HiPermission Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String appName) {
        this.appName = appName;
        return this;
    }

    public HiPermission permissions(List<PermissionItem> items) {
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<PermissionItem>();
        return this;
    }

    public HiPermission Wwwwwwwwwwwwwwwwwwwwwwwwwwww(List<PermissionItem> items) {
        return permissions(items);
    }

    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PermissionCallback callback) {
        checkMutiPermission(callback);
    }

    public void checkMutiPermission(final PermissionCallback callback) {
        final List<PermissionItem> missing = new ArrayList<>();
        for (PermissionItem item : items) {
            if (!checkPermission(context, item.permission)) {
                missing.add(item);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onFinish();
            }
            return;
        }
        // When the context is not a FragmentActivity, this stub asks for nothing: it reports each
        // missing permission as denied, in list order, and then calls onClose. HiPermission itself
        // asks from an activity of its own, which it starts from the given context.
        if (!(context instanceof FragmentActivity)) {
            // Only an activity can show the system request; report the refusal.
            for (int i = 0; i < missing.size(); i++) {
                dispatchDenied(callback, missing.get(i).permission, i);
            }
            if (callback != null) {
                callback.onClose();
            }
            return;
        }
        final FragmentActivity activity = (FragmentActivity) context;
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(appName)) {
            text.append(appName).append('\n');
        }
        if (!TextUtils.isEmpty(msg)) {
            text.append(msg).append('\n');
        }
        // Only each missing item's name goes into the dialog, as one bullet line; its
        // permissionIconRes is never shown. HiPermission's own dialog shows an icon beside each
        // permission's name.
        for (PermissionItem item : missing) {
            text.append("\n\u2022 ").append(item.permissionName);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(text.toString().trim())
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request(activity, missing, callback);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onClose();
                        }
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }

    private static void request(FragmentActivity activity, List<PermissionItem> missing, PermissionCallback callback) {
        String[] permissions = new String[missing.size()];
        for (int i = 0; i < permissions.length; i++) {
            permissions[i] = missing.get(i).permission;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        PermissionRequestFragment fragment = PermissionRequestFragment.newInstance(permissions);
        fragment.setCallback(callback);
        fm.beginTransaction().add(fragment, PermissionRequestFragment.TAG).commitAllowingStateLoss();
    }

    static void dispatchGranted(PermissionCallback callback, String permission, int position) {
        if (callback == null) {
            return;
        }
        callback.onGuarantee(permission, position);
        callback.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(permission, position);
        callback.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(permission, position);
    }

    static void dispatchDenied(PermissionCallback callback, String permission, int position) {
        if (callback == null) {
            return;
        }
        callback.onDeny(permission, position);
        callback.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(permission, position);
        callback.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(permission, position);
    }
}
