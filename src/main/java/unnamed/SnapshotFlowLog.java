package unnamed;

import android.util.Log;

/** Reports misuse of the snapshot flow managers; the caller carries on. */
public final class SnapshotFlowLog {
    public static void report(String message) {
        Log.e("SnapshotFlowManager", message);
    }

    public static void reportError(String message) {
        Log.e("SnapshotFlowManager", message, new IllegalStateException(message));
    }
}
