package unnamed;

/** Where a request's data is read from. */
public interface Environment {
}
