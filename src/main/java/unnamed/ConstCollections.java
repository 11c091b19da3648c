package unnamed;

/** Holds the empty immutable list. */
public final class ConstCollections {
    public static final ImmutableArrayList EMPTY = ImmutableList.EMPTY_LIST;

    private ConstCollections() {
    }
}
