/*
 * Sends a warning to the Android log under the given tag.
 */
package unnamed;

import android.util.Log;

/** media3's Log. */
public final class LogUtil {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
