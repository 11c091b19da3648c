/*
 * Runnable that writes a network report into its listener's two flags; each flag is the given
 * value gated by the report's connected bit.
 */
package unnamed;

/** Applies a network state report to its listener: available only while connected. */
public final class NetworkStateUpdate implements Runnable {
    public final NetworkListener listener;
    public final NetworkState state;
    public final boolean available;
    public final boolean validated;
    public final Measurer measurer;

    public NetworkStateUpdate(NetworkListener listener, NetworkState state, boolean available, boolean validated, Measurer measurer) {
        this.listener = listener;
        this.state = state;
        this.available = available;
        this.validated = validated;
        this.measurer = measurer;
    }

    @Override
    public void run() {
        // When disconnected, both flags become false; e.g. available true with connected false
        // yields false.
        listener.isAvailable = available && state.connected;
        listener.isValidated = validated && state.connected;
    }
}
