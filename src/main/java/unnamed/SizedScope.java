package unnamed;

/** The scope of a box's content (compose's BoxScope). */
public interface SizedScope {
}
