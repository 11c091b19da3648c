package unnamed;

/** The items of a lazy layout, by index, as ParamForwarder hands them on to Layouts.IndexedItem. */
public interface IndexedItems {
}
