/*
 * Each callback is packed into a Parcel and sent over the remote controller's binder as a one-way
 * transaction. Its code tells the callbacks apart: connected, result and disconnected take
 * consecutive codes starting at FIRST_CALL_TRANSACTION. send writes the interface token, then the
 * sequence number, then the bundle, so the receiver must read them in that order.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A controller in another process, reached by one-way transactions on its binder. */
public final class RemoteControllerCallback implements ControllerCallback {
    public static final String DESCRIPTOR = "androidx.media3.session.IMediaController";
    public final IInterface binderInterface;

    public RemoteControllerCallback(IInterface binderInterface) {
        this.binderInterface = binderInterface;
    }

    private void send(int code, int seq, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(seq);
            data.writeBundle(bundle);
            // FLAG_ONEWAY returns without waiting for the other process, so no reply parcel is
            // passed.
            binderInterface.asBinder().transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel is recycled even when transact throws.
            data.recycle();
        }
    }

    @Override
    public void onConnected(int seq, Bundle state) throws RemoteException {
        send(IBinder.FIRST_CALL_TRANSACTION, seq, state);
    }

    @Override
    public void onResult(ResultPacket result, int seq) throws RemoteException {
        Bundle bundle = new Bundle();
        bundle.putInt("result_code", result.getResultCode());
        send(IBinder.FIRST_CALL_TRANSACTION + 1, seq, bundle);
    }

    @Override
    public void onDisconnected(int seq) throws RemoteException {
        send(IBinder.FIRST_CALL_TRANSACTION + 2, seq, null);
    }
}
