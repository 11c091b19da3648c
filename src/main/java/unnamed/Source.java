package unnamed;

/** Where work gets its context and inputs from. */
public interface Source {
}
