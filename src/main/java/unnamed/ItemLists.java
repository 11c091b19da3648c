package unnamed;

/** Holds the empty immutable list. */
public final class ItemLists {
    public static final ImmutableArrayList EMPTY = ImmutableList.EMPTY_LIST;

    private ItemLists() {
    }
}
