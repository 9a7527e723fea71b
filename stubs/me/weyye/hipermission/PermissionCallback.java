// Stand-in for HiPermission's PermissionCallback (me.weyye.hipermission).
// onFinish: every asked permission is granted; onClose: the user declined (dialog closed or a
// permission denied). The per-permission callbacks are written under several names by the
// callers; per permission the stand-in calls onGuarantee and the two obfuscated "granted"
// names, or onDeny and the two "denied" names. Most callers use them as:
//   Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww (31 chars)   = denied   (most callers log "deny" there)
//   Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww (32 chars)  = granted
//   Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww (33 chars) = granted
//   Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww (34 chars)= denied
package me.weyye.hipermission;

public interface PermissionCallback {
    void onClose();

    void onFinish();

    default void onDeny(String permission, int position) {
    }

    default void onGuarantee(String permission, int position) {
    }

    default void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permission, int position) {
    }

    default void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permission, int position) {
    }

    default void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permission, int position) {
    }

    default void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permission, int position) {
    }
}
