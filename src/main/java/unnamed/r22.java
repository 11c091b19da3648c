package unnamed;

/** A network state report: whether the network is connected. */
public final class r22 {
    public final boolean connected;

    public r22(boolean connected) {
        this.connected = connected;
    }
}
