package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.List;

public final class PermissionUtils {
  private PermissionUtils() {
  }

  /**
   * Opens the settings page where the given permissions can still be granted: the all-files
   * access page for MANAGE_EXTERNAL_STORAGE (Android 11+), else the app's details page.
   */
  public static void openPermissionSettings(Activity activity, List<String> permissions) {
    Uri uri = Uri.parse("package:" + activity.getPackageName());
    Intent intent;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && permissions != null
        && permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
      intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
    } else {
      intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }
    activity.startActivity(intent);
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
