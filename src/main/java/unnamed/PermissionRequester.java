/*
 * Checks and asks for permissions in three steps: from binds an activity, addPermission collects
 * names in order, and request either answers at once or adds a RequestFragment. That fragment
 * sorts the names into already granted, settings-page and runtime lists, asks the runtime ones
 * first, then opens one settings page after another, and only then calls finish. The granted,
 * denied and neverAskAgain state lives on the fragment until finish delivers it and removes the
 * fragment.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asks the framework for permissions on behalf of an activity and reports the outcome to a
 * PermissionCallbacks. Runtime permissions go through requestPermissions; all-files access
 * (MANAGE_EXTERNAL_STORAGE, Android 11 and later) opens its settings page and is checked when the
 * user comes back. Below Android 11 that permission stands for read and write external storage.
 * The work is done by a view-less fragment added to the activity, which receives the results.
 */
public class PermissionRequester {
    private final FragmentActivity activity;
    /**
     * Kept in the order added and free of duplicates through addOnce.
     */
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PermissionRequester from(FragmentActivity activity) {
        return new PermissionRequester(activity);
    }

    public PermissionRequester addPermission(String permission) {
        // Below Android 11 all-files access becomes the two storage permissions, so adding
        // MANAGE_EXTERNAL_STORAGE and then WRITE_EXTERNAL_STORAGE gives [READ, WRITE] and no third
        // entry.
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            addOnce(Manifest.permission.READ_EXTERNAL_STORAGE);
            addOnce(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            addOnce(permission);
        }
        return this;
    }

    private void addOnce(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
    }

    public static boolean isSpecial(String permission) {
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    public static boolean isGranted(Activity activity, String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            // Below Android 11 this is always false, but addPermission has already replaced the
            // name by the storage pair there.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void request(PermissionCallbacks callbacks) {
        // With nothing added, no callback is ever made.
        if (permissions.isEmpty()) {
            return;
        }
        boolean allGranted = true;
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) {
                allGranted = false;
                break;
            }
        }
        // Everything already granted is answered synchronously with a copy of the full list and
        // true, and no fragment is created.
        if (allGranted) {
            if (callbacks != null) {
                callbacks.onPermissionsGranted(new ArrayList<>(permissions), true);
            }
            return;
        }
        // Only the names go into the Bundle; the callbacks object cannot, so it is set on the
        // field directly.
        RequestFragment fragment = RequestFragment.newInstance(permissions);
        fragment.callbacks = callbacks;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.TAG)
                .commitAllowingStateLoss();
    }

    public void request(final PermissionCallback callback) {
        // A null callback stays null, so the fragment still asks but delivers the answer to
        // nobody.
        request(callback == null ? null : new PermissionCallbacks() {
            @Override
            public void onPermissionsGranted(List<String> permissions, boolean allGranted) {
                callback.onGranted(permissions, allGranted);
            }

            @Override
            public void onPermissionsDenied(List<String> permissions, boolean neverAskAgain) {
                callback.onDenied(permissions, neverAskAgain);
            }
        });
    }

    /** Does the asking; removes itself when the answer is delivered. */
    public static class RequestFragment extends Fragment {
        static final String TAG = "permission_requester";
        private static final String ARG_PERMISSIONS = "permissions";
        private static final int REQUEST_RUNTIME = 0x5051;
        private static final int REQUEST_SPECIAL = 0x5052;

        PermissionCallbacks callbacks;
        private final List<String> runtime = new ArrayList<>();
        private final List<String> special = new ArrayList<>();
        private final List<String> granted = new ArrayList<>();
        private final List<String> denied = new ArrayList<>();
        /**
         * True as soon as any refused runtime permission shows no rationale, and it is then
         * reported for the whole denied list.
         */
        private boolean neverAskAgain;
        /**
         * Guards onCreate so one instance never asks a second time.
         */
        private boolean started;
        /**
         * Position of the settings-page permission being handled; it only grows, and it moves on
         * after each settings return or failed launch.
         */
        private int specialIndex;

        public RequestFragment() {
        }

        static RequestFragment newInstance(List<String> permissions) {
            RequestFragment fragment = new RequestFragment();
            Bundle args = new Bundle();
            args.putStringArrayList(ARG_PERMISSIONS, new ArrayList<>(permissions));
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Kept over a rotation so the callbacks still get the answer.
            setRetainInstance(true);
            // Nothing is asked again when onCreate runs once more on an instance that has already
            // started.
            if (started) {
                return;
            }
            started = true;
            List<String> all = getArguments() != null ? getArguments().getStringArrayList(ARG_PERMISSIONS) : null;
            if (all == null) {
                all = Collections.emptyList();
            }
            // For example, camera already granted, microphone not and all-files access not give
            // granted [camera], runtime [microphone] and special [all-files access].
            for (String permission : all) {
                if (isGranted(requireActivity(), permission)) {
                    granted.add(permission);
                } else if (isSpecial(permission)) {
                    special.add(permission);
                } else {
                    runtime.add(permission);
                }
            }
            // The settings pages come only after the runtime answer arrives, because that answer's
            // handler calls nextSpecial.
            if (!runtime.isEmpty()) {
                requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
            } else {
                nextSpecial();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] results) {
            super.onRequestPermissionsResult(requestCode, perms, results);
            if (requestCode != REQUEST_RUNTIME) {
                return;
            }
            for (int i = 0; i < perms.length; i++) {
                // A name with no matching result, as when the request is interrupted and results
                // come back empty, counts as denied.
                if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(perms[i]);
                } else {
                    denied.add(perms[i]);
                    // Refused and no rationale to show any more: the system will not ask again.
                    if (!shouldShowRequestPermissionRationale(perms[i])) {
                        neverAskAgain = true;
                    }
                }
            }
            nextSpecial();
        }

        private void nextSpecial() {
            // All settings pages handled, or none needed: the answer goes out.
            if (specialIndex >= special.size()) {
                finish();
                return;
            }
            String permission = special.get(specialIndex);
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                // The page for this package is tried first, then the general all-files list; if
                // neither exists, the permission is denied and the next one is handled at once.
                String uri = "package:" + requireActivity().getPackageName();
                try {
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse(uri)), REQUEST_SPECIAL);
                } catch (ActivityNotFoundException e) {
                    try {
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION),
                                REQUEST_SPECIAL);
                    } catch (ActivityNotFoundException e2) {
                        Logger2.w("no settings page for " + permission);
                        denied.add(permission);
                        specialIndex++;
                        nextSpecial();
                    }
                }
            } else {
                denied.add(permission);
                specialIndex++;
                nextSpecial();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Stray request codes and returns after the last special permission are ignored, so
            // specialIndex cannot run past the list.
            if (requestCode != REQUEST_SPECIAL || specialIndex >= special.size()) {
                return;
            }
            String permission = special.get(specialIndex);
            // The settings page returns no result code worth reading: check the grant itself.
            if (getActivity() != null && isGranted(getActivity(), permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
            specialIndex++;
            nextSpecial();
        }

        private void finish() {
            // The callbacks are cleared before delivery, so each answer is given only once.
            PermissionCallbacks cb = callbacks;
            callbacks = null;
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (cb == null) {
                return;
            }
            // Both calls can happen: granted [A] and denied [B] give onPermissionsGranted([A],
            // false) and then onPermissionsDenied([B], neverAskAgain).
            if (!granted.isEmpty()) {
                cb.onPermissionsGranted(new ArrayList<>(granted), denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                cb.onPermissionsDenied(new ArrayList<>(denied), neverAskAgain);
            }
        }
    }
}
