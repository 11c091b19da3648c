package unnamed;

public interface Labeled {
    /**
     * Returns the label string this object exposes.
     */
    String getLabel();
}
