package unnamed;

import android.Manifest;

public final class PermissionUtils {
  private PermissionUtils() {
  }

  public static final class StoragePermissions {
    /**
     * Read then write external storage, passed together when requesting access.
     */
    public static final String[] STORAGE_PERMISSIONS = {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
  }
}
