package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** A controller registered for the session's playback-state broadcasts. */
public interface SessionListener extends IInterface {
    void onPlaybackStateChanged(PlaybackStatus status) throws RemoteException;
}
