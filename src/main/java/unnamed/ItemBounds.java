package unnamed;

/** An item's bounds as a saver receives them (TaggedMapFunction kinds 20 and 22 only take it in). */
public interface ItemBounds {
}
