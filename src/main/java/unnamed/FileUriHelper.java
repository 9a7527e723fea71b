package unnamed;

import android.content.Context;
import android.net.Uri;

import com.zalvatra.anzenbokusu.utils.StorageUtils;

import java.io.File;

/**
 * Uris of the app's files that other apps may read (through the app's FileProvider).
 */
public final class FileUriHelper {

    private FileUriHelper() {
    }

    /** A readable uri for file; mimeType is the type the receiver will be told. */
    public static Uri getUri(Context context, String mimeType, File file) {
        return StorageUtils.getUriForFile(context, file);
    }

    public static Uri getUriForFile(Context context, String mimeType, File file) {
        return getUri(context, mimeType, file);
    }
}
