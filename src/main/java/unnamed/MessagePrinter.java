package unnamed;

/** Receives the load events of every source in a media source list (the analytics side). */
public interface MessagePrinter extends TransferListener {
}
