package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** What the session tells a controller: connected (with the session's state), results, disconnected. */
public interface ControllerCallback extends ResultCallback {
    void onConnected(int seq, Bundle state) throws RemoteException;

    void onDisconnected(int seq) throws RemoteException;
}
