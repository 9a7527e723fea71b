package unnamed;

import java.util.List;

/**
 * The answer of a PermissionRequester under the names the safe box screen uses (the same as
 * PermissionCallbacks): onGranted gets the granted permissions and whether that was all;
 * onDenied the refused ones and whether the system will no longer ask for them.
 */
public interface PermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
