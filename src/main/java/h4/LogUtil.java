/*
 * Formats messages with String.format and writes them to the Android log. It also reports whether
 * debug logging is enabled for its own fixed tag.
 */
package h4;

import android.util.Log;

public final class LogUtil {

    private static final String TAG = "Firestore";

    /** Logs the formatted message: level 1 at debug, 2 as a warning. */
    public static void log(int level, String tag, String format, Object... args) {
        String message = String.format(format, args);
        // Any level other than 1, not only 2, is logged as a warning.
        if (level == 1) {
            Log.d(tag, message);
        } else {
            Log.w(tag, message);
        }
    }

    public static boolean isLoggable() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }
}
