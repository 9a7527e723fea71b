/*
 * Scan-completion callback that passes the path and URI, together with the flag fixed at
 * construction, to MediaScanHelper.handleScanCompleted.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final boolean enabled;
    public MediaScanCompletionListener(boolean enabled) {
        this.enabled = enabled;
    }
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        MediaScanHelper.handleScanCompleted(this.enabled, str, uri);
    }
}
