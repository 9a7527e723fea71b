// Part of the HiPermission stand-in (me.weyye.hipermission): a view-less fragment that asks the
// framework for the permissions and hands the answer to the PermissionCallback.
package me.weyye.hipermission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class PermissionRequestFragment extends Fragment {
    static final String TAG = "hipermission_request";
    private static final String ARG_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 0x4850;

    private PermissionCallback callback;
    private boolean requested;

    public PermissionRequestFragment() {
    }

    static PermissionRequestFragment newInstance(String[] permissions) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        Bundle args = new Bundle();
        args.putStringArray(ARG_PERMISSIONS, permissions);
        fragment.setArguments(args);
        return fragment;
    }

    void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept over a rotation so the callback still gets the answer.
        setRetainInstance(true);
        String[] permissions = getArguments() != null ? getArguments().getStringArray(ARG_PERMISSIONS) : null;
        if (!requested && permissions != null && permissions.length > 0) {
            requested = true;
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean allGranted = permissions.length > 0;
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                HiPermission.dispatchGranted(callback, permissions[i], i);
            } else {
                allGranted = false;
                HiPermission.dispatchDenied(callback, permissions[i], i);
            }
        }
        PermissionCallback cb = callback;
        callback = null;
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (cb != null) {
            if (allGranted) {
                cb.onFinish();
            } else {
                cb.onClose();
            }
        }
    }
}
