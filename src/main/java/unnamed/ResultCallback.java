/*
 * Receives a result packet with an integer status; implementations may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface ResultCallback {
    void onResult(ResultPacket result, int status) throws RemoteException;
}
