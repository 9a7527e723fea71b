// Stand-in for HiPermission's PermissionItem (me.weyye.hipermission): one permission to ask for,
// with the label and icon shown in the explanation dialog.
package me.weyye.hipermission;

public class PermissionItem {
    public final String permission;
    public final String permissionName;
    public final int permissionIconRes;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        this.permission = permission;
        this.permissionName = permissionName;
        this.permissionIconRes = permissionIconRes;
    }

    public PermissionItem(String permission) {
        this(permission, permission, 0);
    }

    public String getPermission() {
        return permission;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public int getPermissionIconRes() {
        return permissionIconRes;
    }
}
