package unnamed;

/** Receives a value once something it subscribed to produces it. */
public interface Subscriber {

    void notify(Object value);
}
