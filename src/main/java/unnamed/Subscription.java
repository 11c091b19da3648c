package unnamed;

/**
 * One active subscription of a session manager to its sequencer; it is also put on an interaction flow as an
 * event (Interaction).
 */
public final class Subscription implements Interaction {
    public final Object manager;
    public final Sequencer sequencer;

    public Subscription(Object manager, Sequencer sequencer) {
        this.manager = manager;
        this.sequencer = sequencer;
    }
}
