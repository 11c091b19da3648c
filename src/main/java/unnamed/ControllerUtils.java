package unnamed;

import android.os.RemoteException;

public final class ControllerUtils {
    /** A controller that is already gone can't be told; that is not an error. */
    public static void disconnectQuietly(ControllerCallback controller) {
        try {
            controller.onDisconnected(0);
        } catch (RemoteException ignored) {
        }
    }
}
