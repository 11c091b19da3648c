package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A client bound to a service in another process; its work runs on its handler's looper. */
public final class RemoteServiceClient extends Handler {
    public boolean connected;

    public RemoteServiceClient(Looper looper) {
        super(looper);
    }

    /** The service went away: pending work is dropped and the client is no longer connected. */
    public void disconnect() {
        connected = false;
        removeCallbacksAndMessages(null);
    }
}
