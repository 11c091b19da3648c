package unnamed;

/** A listener registered with a registry or a player; ActionListener is the one that acts on a participant. */
public interface Listener {

    void apply(Participant participation, Clock clock);
}
