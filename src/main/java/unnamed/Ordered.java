package unnamed;

/** Something sorted by its order number. */
public interface Ordered {
}
