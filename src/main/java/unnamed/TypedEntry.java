package unnamed;

/** The element type of UiHelpers.EMPTY_TYPED_ARRAY (a shared empty array); nothing reads an entry. */
public interface TypedEntry {
}
