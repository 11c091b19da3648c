package unnamed;

/** A grid item's measuring constraints, as the line measurer gives them. */
public final class Index {
    public final long constraints;

    public Index(long constraints) {
        this.constraints = constraints;
    }
}
