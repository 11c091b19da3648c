package unnamed;

import android.os.RemoteException;

/** A task the session runs for each controller it notifies. */
public interface SessionCallback {
    void dispatch(Measurer controller) throws RemoteException;
}
