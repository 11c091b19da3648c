package unnamed;

import android.os.Binder;

/** Carries a connection payload to a controller in the same process without parcelling it. */
public final class PayloadBinder extends Binder {
    public final ConnectionPayload payload;

    public PayloadBinder(ConnectionPayload payload) {
        this.payload = payload;
    }
}
