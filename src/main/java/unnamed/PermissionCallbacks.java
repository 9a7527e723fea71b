package unnamed;

import java.util.List;

/**
 * The answer of a PermissionRequester. onPermissionsGranted gets the granted permissions and
 * whether that was all of them; onPermissionsDenied gets the refused ones and whether the system
 * will no longer ask for them (then only the settings screen can grant them).
 */
public interface PermissionCallbacks {
    void onPermissionsGranted(List<String> permissions, boolean allGranted);

    void onPermissionsDenied(List<String> permissions, boolean neverAskAgain);
}
