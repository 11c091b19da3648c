package unnamed;

import android.content.Context;

/** Makes the network state object of a context-based NetworkListener (kind 1), on first use. */
public final class NetworkStateInitializer implements NoArgFunction {
    public final NetworkListener listener;
    public final byte kind;

    public NetworkStateInitializer(NetworkListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return new ConnectivityChecker((Context) listener.network);
    }
}
