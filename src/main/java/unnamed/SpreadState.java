package unnamed;

/** The state an operation may record what it spread into (compose's remember manager). */
public interface SpreadState {
}
