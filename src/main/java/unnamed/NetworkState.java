package unnamed;

/** A network state report: whether the network is connected. */
public final class NetworkState {
    public final boolean connected;

    public NetworkState(boolean connected) {
        this.connected = connected;
    }
}
