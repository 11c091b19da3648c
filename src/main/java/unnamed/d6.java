package unnamed;

import android.content.Context;

/** Makes the network state object of a context-based NetworkListener (kind 1), on first use. */
public final class d6 implements b21 {
    public final NetworkListener listener;
    public final byte kind;

    public d6(NetworkListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return new i8((Context) listener.network);
    }
}
