package unnamed;

/** A widget node that the click normalisation (SwitchedAction kind 16) leaves as it is. */
public final class Leaf extends Wrapper {
    public Leaf(Object value) {
        super(value);
    }
}
