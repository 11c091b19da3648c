package unnamed;

/** Guava's AbstractMapBasedMultimap: a map from each key to the collection of its values (WrappedList's owner). */
public interface KeyedCollectionMap {
}
