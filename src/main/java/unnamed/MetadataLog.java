/*
 * Logs a warning under the MetadataRenderer tag for an unexpected message.
 */
package unnamed;

import android.util.Log;

/** MetadataRenderer's log. */
public final class MetadataLog {
    public static void unexpected() {
        Log.w("MetadataRenderer", "Unexpected message");
    }
}
