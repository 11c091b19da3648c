package unnamed;

public interface Labeled {
    /**
     * Returns the label string this object exposes.
     */
    String getLabel();

    /** The state word (StateUpdateFunction kind 1 keeps the one that is "waiting"). */
    String status();
}
