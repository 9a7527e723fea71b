/*
 * Logs errors under the OMIDLIB tag whenever an exception is given, or when
 * BooleanConstants.FALSE_VALUE holds and the message is non-empty.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public final class OmidLogger {

    public static void logError(String str, Exception exc) {
        if (BooleanConstants.FALSE_VALUE && !TextUtils.isEmpty(str) || exc != null) {
            Log.e("OMIDLIB", str, exc);
        }
    }

    public static void logDebug(String str) {
        if (BooleanConstants.FALSE_VALUE && !TextUtils.isEmpty(str)) {
        }
    }
}
